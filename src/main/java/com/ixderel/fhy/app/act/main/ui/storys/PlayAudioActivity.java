/*
 * Plays a story's audio through the embedded Jzvd player and lets the user step through a paged
 * list of stories. initData reads the intent extras, attaches the detail and collect presenters,
 * and then requests either a list page (isScroll) or a single story. setList caches each page in
 * mData and asks for the current story's detail; setDetail fills in the title, the collect icon
 * and both pager fragments, then starts playback. Play, pause, skip and seek commands arrive on
 * the main thread as EventBus PlayEvent and PlayProgressEvent events. These commands use the last
 * position and duration that the player's progress callback recorded.
 */
package com.ixderel.fhy.app.act.main.ui.storys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.CollectContract;
import com.ixderel.fhy.app.act.common.presenter.CollectPresenter;
import com.ixderel.fhy.app.act.main.ui.storys.contract.CqStoryDetailContract;
import com.ixderel.fhy.app.act.main.ui.storys.presenter.CqStoryDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.event.PlayAudioStateEvent;
import com.ixderel.fhy.event.PlayEvent;
import com.ixderel.fhy.event.PlayProgressEvent;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.view.FragmentAdapter;
import com.ixderel.fhy.view.MyJzvdStd;
import com.ixderel.fhy.view.PageIndicator;
import com.ixderel.fhy.view.dialog.sharedailog.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayAudioActivity extends BaseMvpActivity<CqStoryDetailPresenter> implements CqStoryDetailContract.View,
        CollectContract.View {

    @BindView(R.id.jzvd)
    MyJzvdStd jzvd;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.collect)
    ImageButton collect;
    @BindView(R.id.share)
    ImageButton share;
    @BindView(R.id.sum)
    TextView sum;

    /**
     * Two pages: index 0 shows the story info and index 1 shows the player page, which is opened
     * by default.
     */
    FragmentStoryInfo fragmentStoryInfo;
    FragmentStoryPlay fragmentStoryPlay;
    List<Fragment> fragmentList = new ArrayList<>();
    FragmentAdapter fragmentAdapter;

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    PageIndicator indicator;

    CollectPresenter collectPresenter;

    /**
     * Read from the intent; passed to the detail presenter's constructor and turned into
     * FragmentStoryPlay's flag (0 gives false, anything else true).
     */
    int type = 0;

    CqStoryBean cqStoryBean;
    /**
     * Used only in single-story mode, as the id for getDetail; laberId is passed with every list
     * page request.
     */
    int id;
    int laberId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_audio;
    }


    /**
     * Cache of loaded list pages keyed by page number; the current story is always
     * mData.get(pageNum).getList().get(nowPositionInPage).
     */
    Map<Integer, ListPageBean<CqStoryBean>> mData = new HashMap<>();
    int pageNum = 0;
    int nowPositionInPage = 0;
    /**
     * False means single-story mode, in which next and previous commands are ignored; defaults to
     * true when the extra is missing.
     */
    boolean isScroll = true;

    /**
     * Latest values reported by the player; the 15-second skips treat position and duration as
     * milliseconds.
     */
    long positionAd,durationAd;
    int progressAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy, or this activity stays subscribed after
        // it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        isScroll = getIntent().getBooleanExtra("isScroll", true);
        setFragmentInfo();

        // Stores every progress report for the seek commands, then forwards it to the play
        // fragment's callback when one exists, so the fragment sees the same values.
        jzvd.addProgressCallback(new MyJzvdStd.ProgressCallback() {
            @Override
            public void onProgress(int progress, long position, long duration) {
                positionAd = position;
                durationAd = duration;
                progressAd = progress;
                if (fragmentStoryPlay!=null && fragmentStoryPlay.getCallback()!=null){
                    fragmentStoryPlay.getCallback().onProgress(progress, position, duration);
                }
            }
        });

        // Each player state change is rebroadcast as a PlayAudioStateEvent, so any subscriber can
        // mirror play and pause.
        jzvd.setStateChange(new MyJzvdStd.StateChange() {
            @Override
            public void state(int state) {
                EventBus.getDefault().post(new PlayAudioStateEvent(state));
            }
        });

    }


    /**
     * 播放控制
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPlayEvent(PlayEvent event) {
        // 1: next, 2: previous, 3: back 15s, 4: forward 15s, 5: play/pause
        switch (event.getType()) {
            case 2:
                // Stepping is only honoured in list mode; in single-story mode mData holds no
                // pages to step through.
                if (isScroll){
                    last();
                }

                break;
            case 1:
                if (isScroll){
                    next();
                }

                break;

            case 3:
                // only seek while playing
                if (jzvd.state!=Jzvd.STATE_PLAYING){
                    break;
                }
                //播放位置在后退
                long backPosition = positionAd-15*1000;
                Log.e("seek15",backPosition+"");
                if (backPosition>0){
                    jzvd.seekToPosition(backPosition);
                }else {
                    jzvd.seekToPosition(0);
                }

                break;
            case 4:
                if (jzvd.state!=Jzvd.STATE_PLAYING){
                    break;
                }
                //播放位置在前进
                long speekPosition = positionAd+15*1000;
                Log.e("seek15",speekPosition+"");

                if (speekPosition>durationAd){
                    jzvd.seekToPosition(durationAd);
                }else {
                    jzvd.seekToPosition(speekPosition);
                }



                break;

            case 5:
                playPress();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void progress(PlayProgressEvent event) {
        // Seek requests are ignored unless the player is playing.
        if (jzvd.state!=Jzvd.STATE_PLAYING){
            return;
        }
        // newProgress is a 0–100 value; multiplying before dividing keeps precision, e.g. a
        // duration of 200000 and progress 25 seek to 50000.
        long seek = durationAd*event.getNewProgress()/100;
        jzvd.seekToPosition(seek);
    }

    void playPress(){
        // With no URL loaded, setDetail reloads the current cached story; setDetail sets the URL
        // up, so its own call back into playPress skips this branch.
        if (jzvd.jzDataSource==null ||jzvd.jzDataSource.urlsMap.isEmpty()|| jzvd.jzDataSource.getCurrentUrl() == null){
            if (mData.get(pageNum) != null) {
                setDetail(mData.get(pageNum).getList().get(nowPositionInPage));
            }
        }

        // An idle player with still no URL means there is nothing to play.
        if (jzvd.state == Jzvd.STATE_IDLE &&(jzvd.jzDataSource==null ||jzvd.jzDataSource.urlsMap.isEmpty()|| jzvd.jzDataSource.getCurrentUrl() == null)) {
            Toast.makeText(mContext, getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        // A network URL (one not starting with "file" or "/") on a non-Wi-Fi connection shows the
        // Wi-Fi dialog and returns until WIFI_TIP_DIALOG_SHOWED is set; local paths start at once.
        if (jzvd.state == Jzvd.STATE_NORMAL) {
            if (!jzvd.jzDataSource.getCurrentUrl().toString().startsWith("file") && !
                    jzvd.jzDataSource.getCurrentUrl().toString().startsWith("/")) {
                if (!JZUtils.isWifiConnected(mContext) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    jzvd.showWifiDialog();
                    return;
                }
                jzvd.startVideo();
            } else {
                jzvd.startVideo();
            }
        } else if (jzvd.state == Jzvd.STATE_PLAYING) {
            // Both the media engine and the player's state method are called, so the engine and
            // the player's displayed state stay in step.
            jzvd.mediaInterface.pause();
            jzvd.onStatePause();
        } else if (jzvd.state == Jzvd.STATE_PAUSE) {
            jzvd.mediaInterface.start();
            jzvd.onStatePlaying();
        } else if (jzvd.state == Jzvd.STATE_AUTO_COMPLETE || jzvd.state == Jzvd.STATE_PREPARING) {
            jzvd.startVideo();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stops and releases playback when the screen is destroyed.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();

        // Extras say where to start; when pageNum is 0 or missing, the start becomes page 1,
        // position 0, discarding any given position (e.g. page 0, position 3 becomes page 1,
        // position 0).
        pageNum = getIntent().getIntExtra("pageNum", 0);
        nowPositionInPage = getIntent().getIntExtra("position", 0);
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", -1);
        laberId = getIntent().getIntExtra("laberId",-1);

        // The presenter is created here with type, so type has to be read from the intent first.
        mPresenter = new CqStoryDetailPresenter(type);
        collectPresenter = new CollectPresenter();
        collectPresenter.attachView(this);

        mPresenter.attachView(this);
        if (pageNum==0){
            pageNum = 1;
            nowPositionInPage = 0;
        }
        //根据列表加载
        if (isScroll){
            mPresenter.getList(laberId,pageNum);
        }else {
            mPresenter.getDetail(id);
        }

    }

    void setFragmentInfo() {
        fragmentStoryInfo = FragmentStoryInfo.getInstance();
        fragmentStoryPlay = FragmentStoryPlay.getInstance(type==0?false:true);

        fragmentList.add(fragmentStoryInfo);
        fragmentList.add(fragmentStoryPlay);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        pager.setAdapter(fragmentAdapter);
        // Opens on the play page with the indicator set to match; onPageSelected keeps the
        // indicator following swipes.
        pager.setCurrentItem(1);
        indicator.setNumPages(2);
        indicator.setCurrentPage(1);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                indicator.setCurrentPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void setDetail(CqStoryBean bean) {
        // Kept for the collect and share buttons; the audio URL is API_HOST + "/files/" +
        // radioUrl, and the pager returns to the play page on each new story.
        this.cqStoryBean = bean;
        pageTitle.setText(bean.getTitle());

        collect.setImageDrawable(ContextCompat.getDrawable(mContext,
                bean.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));

        if (fragmentStoryPlay != null) {
            fragmentStoryPlay.setImg(bean.getImg());
            jzvd.setUp(Constant.API_HOST + "/files/" + bean.getRadioUrl(), "");
            jzvd.startVideo();
            pager.setCurrentItem(1);
        }

        if (fragmentStoryInfo != null) {
            fragmentStoryInfo.setInfo(bean);
        }
        playPress();
    }

    @Override
    public void setList(ListPageBean<CqStoryBean> listBean) {
        int oldPage = this.pageNum;
        this.pageNum = listBean.getPageNum();
        this.mData.put(listBean.getPageNum(), listBean);
        // The page is cached and pageNum updated even when the page is empty, but no detail is
        // then requested.
        if (listBean.getList()==null || listBean.getList().size()==0){
            return;
        }
        // A later page (next()) starts at its first story, an earlier one (last()) at its last.
        if (pageNum > oldPage) {
            nowPositionInPage = 0;
        } else if (pageNum < oldPage) {
            nowPositionInPage = listBean.getList().size() - 1;
        }
        // When the page number is unchanged, as on the first load, the position from the intent is
        // kept; the detail arrives later through setDetail.
        mPresenter.getDetail(mData.get(pageNum).getList().get(nowPositionInPage).getId());

    }

    @OnClick({R.id.collect, R.id.share, R.id.pageback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect:
                if (cqStoryBean == null) {
                    return;
                }
                // The button stays disabled until saveCollectSuc, deleteCollectSuc or onError
                // runs, so repeated taps cannot send overlapping requests.
                collect.setEnabled(false);
                switchCollectState();
                break;
            case R.id.share:
                if (cqStoryBean == null) {
                    return;
                }
                // The share link is built from the story image the same way the audio URL is
                // built, together with the title.
                new ShareDialog(mContext).showShareDialog
                        (Constant.API_HOST + "/files/" + cqStoryBean.getImg(), cqStoryBean.getTitle());
                break;
            case R.id.pageback:
                finish();
                break;

        }
    }

    /**
     * At the last item of a page, the next page is requested only if hasNextPage; setList then
     * moves to its first item. Otherwise the position moves within the cached page. At the end of
     * the final page nothing happens.
     */
    public void next() {
        List<CqStoryBean> mList = mData.get(pageNum).getList();
        if (nowPositionInPage >= mList.size() - 1) {
            if (mData.get(pageNum).isHasNextPage()) {
                mPresenter.getList(laberId,pageNum + 1);
            }
        } else {
            nowPositionInPage++;
            setDetail(mData.get(pageNum).getList().get(nowPositionInPage));
        }
    }

    /**
     * At position 0 on a later page, the previous page is taken from the cache and its last item
     * is shown. If that page is not cached yet, it is fetched, and setList picks the last item. On
     * page 1, position 0 nothing happens.
     */
    void last() {

        if (nowPositionInPage != 0) {
            nowPositionInPage -= 1;
            setDetail(mData.get(pageNum).getList().get(nowPositionInPage));
        } else if (nowPositionInPage == 0) {

            if (pageNum > 1) {
                if (mData.get(pageNum - 1) == null) {
                    mPresenter.getList(laberId,pageNum - 1);
                } else {
                    pageNum -= 1;
                    nowPositionInPage = mData.get(pageNum).getList().size() - 1;
                    setDetail(mData.get(pageNum).getList().get(nowPositionInPage));
                }
            }

        }
        if (nowPositionInPage == 0) {
            if (pageNum > 1) {

            }
        }

    }

    /**
     * 收藏切换
     */
    void switchCollectState() {
        if (cqStoryBean == null) {
            return;
        }
        // An isCollection of 1 means collected, so the tap sends the opposite request.
        boolean isCollect = cqStoryBean.getIsCollection() == 1;
        if (isCollect) {
            collectPresenter.deleteCollect(cqStoryBean.getId(), 3);
        } else {
            collectPresenter.saveCollect(cqStoryBean.getId(), 3);
        }
    }

    /**
     * 收藏成功刷新ui
     */
    @Override
    public void saveCollectSuc() {
        collect.setEnabled(true);
        // The flag is updated locally so the next tap sends the reverse request without reloading
        // the story.
        cqStoryBean.setIsCollection(1);
        collect.setImageDrawable(ContextCompat.getDrawable(mContext,
                cqStoryBean.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
    }

    /**
     * 取消收藏成功
     */
    @Override
    public void deleteCollectSuc() {
        collect.setEnabled(true);
        cqStoryBean.setIsCollection(0);
        collect.setImageDrawable(ContextCompat.getDrawable(mContext,
                cqStoryBean.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
    }


    @Override
    public void onError(NetErrorException exception) {
        super.onError(exception);
        // Re-enables the collect button after any failed request, not only a collect request.
        collect.setEnabled(true);
    }


}

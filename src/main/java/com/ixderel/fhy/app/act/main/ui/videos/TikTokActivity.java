/*
 * Shows a vertically swiped video feed: a VerticalViewPager pages over mVideoList, and one shared
 * VideoView is moved into whichever page is selected. In scroll mode the presenter loads page 1
 * and appends the next page when the last item is reached; otherwise only the video with the
 * intent's id is loaded. setVideoInfo keeps videoInfo and the overlay in step with the shown
 * video. Like and collect requests record their target bean first, and their success callbacks
 * adjust that bean's counts locally. PreloadManager supplies play URLs and is paused while the
 * pager moves.
 */
package com.ixderel.fhy.app.act.main.ui.videos;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CommentActivity;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.common.contract.CollectContract;
import com.ixderel.fhy.app.act.common.presenter.CollectPresenter;
import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.videos.contract.VideoContract;
import com.ixderel.fhy.app.act.main.ui.videos.presenter.VideoPresenter;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.XDateUtils;
import com.ixderel.fhy.utils.dkplayer.TikTokController;
import com.ixderel.fhy.utils.dkplayer.Utils;
import com.ixderel.fhy.utils.dkplayer.cache.PreloadManager;
import com.ixderel.fhy.utils.dkplayer.cache.ProxyVideoCacheManager;
import com.ixderel.fhy.view.VerticalViewPager;
import com.ixderel.fhy.view.dialog.sharedailog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class TikTokActivity extends BaseDkVideoActivity<VideoView>
        implements VideoContract.View, CollectContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.add1)
    FrameLayout add1;
    @BindView(R.id.add2)
    TextView add2;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.introduct)
    TextView introduct;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.raise)
    ImageView raise;
    @BindView(R.id.raise_tv)
    TextView raiseTv;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    /**
     * The last page received from the presenter; its hasNextPage and nextPage drive loading more.
     * It stays null until the first setData.
     */
    ListPageBean listPageBean;
    private static final String KEY_INDEX = "index";

    /**
     * Only the index extra is set, so initView sees isScroll as true and id as 0, and the feed
     * loads from page 1.
     */
    public static void start(Context context, int index) {
        Intent i = new Intent(context, TikTokActivity.class);
        i.putExtra(KEY_INDEX, index);
        context.startActivity(i);
    }

    /**
     * Holds every loaded video in pager order; later pages are appended to it.
     */
    private List<VideoBean> mVideoList = new ArrayList<>();
    private Tiktok2Adapter mTiktok2Adapter;
    @BindView(R.id.vvp)
    VerticalViewPager mViewPager;
    /**
     * Position whose page currently holds the playing VideoView. It starts at 0, so the pager
     * selecting page 0 is ignored and firstPlay starts that video itself.
     */
    private int mCurPos;
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    /**
     * True shows the paged feed; false shows the single video named by id.
     */
    boolean isScroll = true;
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected void initView() {
        // Read before the view pager and presenters are set up, since initData and the page
        // listener both branch on it.
        isScroll = getIntent().getBooleanExtra("isScroll", true);
        id = getIntent().getIntExtra("id",0);
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
    }

    /**
     * Fills the empty feed from page 1 and starts its first video; an empty or null list only
     * shows a toast and leaves the feed empty.
     */
    void firstPlay(ListPageBean<VideoBean> videoBean) {
        if (videoBean.getList() == null || videoBean.getList().size() == 0) {
            toast("没有视频");
            return;
        }
        // The overlay is filled from the first video before the list is updated, so videoInfo is
        // set even before playback starts.
        setVideoInfo(videoBean.getList().get(0));
        mVideoList.addAll(videoBean.getList());
        mTiktok2Adapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0);
        // startPlay looks for an attached page view whose holder has the wanted position, and
        // those views exist only after the pager has laid out the new items. Posting delays the
        // call until then; run at once, it could find no match and play nothing.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(0);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        collectPresenter = new CollectPresenter();
        collectPresenter.attachView(this);
        // Scroll mode asks for page 1; detail mode fetches only the one video by id.
        if (isScroll)
            mPresenter.getData(1);
        else mPresenter.getDetail(id);
    }

    private void initVideoView() {
        // Assigned to the base class field, so its resume, pause, release and back handling apply
        // to this player.
        mVideoView = new VideoView<>(this);
        // Looping keeps the same video replaying until the user swipes to another.
        mVideoView.setLooping(true);
        //竖屏全屏裁剪显示
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        // Keeps up to four pages on each side attached, so startPlay can find the holder of a
        // neighbouring page among the pager's children.
        mViewPager.setOffscreenPageLimit(4);
        mTiktok2Adapter = new Tiktok2Adapter(mVideoList);
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // True when the last drag moved toward lower positions; this direction is passed to
            // the preload manager.
            private boolean mIsReverseScroll;
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // During a drag from item 3, moving forward reports position 3 and is ignored,
                // while moving back reports 2, which sets the reverse flag.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips reselecting the page already playing, so the video is not restarted.
                if (position == mCurPos) return;
                setVideoInfo(mTiktok2Adapter.getItem(position));
                startPlay(position);
                if (isScroll) {
                    //加载更多
                    if (position == mTiktok2Adapter.getCount() - 1 && listPageBean.isHasNextPage()) {
                        // Selecting the last loaded item asks for the next page if the server
                        // reported one. For example, with 10 videos loaded, reaching position 9
                        // requests listPageBean's next page.
                        mPresenter.getData(listPageBean.getNextPage());

                    }
                    setVideoInfo(mTiktok2Adapter.getItem(position));
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Captures the item where the drag began, which onPageScrolled compares
                    // against.
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading around mCurPos runs only while the pager is idle and is paused during
                // dragging and settling.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        // Only attached children are searched; if none has the wanted position, nothing plays and
        // mCurPos keeps its old value.
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position)
                continue;
            //释放之前的
            mVideoView.release();
            // The single VideoView is stopped and detached from its old page first, because an
            // Android view can have only one parent and adding it elsewhere would throw.
            Utils.removeViewFormParent(mVideoView);
            VideoBean tiktokBean = mVideoList.get(position);
            //设置视频地址
            String playUrl = mPreloadManager.getPlayUrl(Constant.IMG_HOST + tiktokBean.getRadioUrl());
            // The preload manager is given the full address built from IMG_HOST and the video's
            // path, and returns the address actually played.
            L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
            mVideoView.setUrl(playUrl);
            //将自定义的控制组件添加到控制器中
            mController.addControlComponent(viewHolder.mTikTokView, true);
            // Index 0 places the video beneath the other children of the page's container, so the
            // page's own controls stay on top.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            //开始播放
            mVideoView.start();
            // Recorded only after playback starts; the page listener and preloading both use it.
            mCurPos = position;
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // The base class releases the player first; then pending preload tasks are removed and the
        // proxy cache is cleared.
        super.onDestroy();
        mPreloadManager.removeAllPreloadTask();
        ProxyVideoCacheManager.clearAllCache(this);
    }

    @Override
    public void setData(ListPageBean<VideoBean> listPageBean) {
        this.listPageBean = listPageBean;
        // Page 1 goes through firstPlay, which appends the list and starts item 0; later pages are
        // only appended.
        if (this.listPageBean.getPageNum() == 1) {
            firstPlay(listPageBean);
        } else mVideoList.addAll(listPageBean.getList());
        mTiktok2Adapter.notifyDataSetChanged();
    }

    @Override
    public void setDetail(VideoBean videoBean) {
        // Replaces the whole feed with the one fetched video and plays it at the pager's current
        // item.
        mVideoList.clear();
        mVideoList.add(videoBean);
        mTiktok2Adapter.notifyDataSetChanged();
        startPlay(mViewPager.getCurrentItem());
        setVideoInfo(videoBean);
    }

    @Override
    public void cancerPriseSuc() {
        // Counts are adjusted locally after the server confirms, then the UI is redrawn from
        // videoInfo when it is still the video shown.
        praiseTarget.setIsParise(0);
        // Decrements the praise count and lets the next tap send a like again.
        praiseTarget.setPraiseNum(praiseTarget.getPraiseNum() - 1);
        if (praiseTarget == videoInfo) setVideoInfo(videoInfo);
    }

    @Override
    public void priseSuc() {
        // Mirrors cancerPriseSuc: marks the bean as liked and adds one to its praise count.
        praiseTarget.setIsParise(1);
        praiseTarget.setPraiseNum(praiseTarget.getPraiseNum() + 1);
        if (praiseTarget == videoInfo) setVideoInfo(videoInfo);
    }

    /**
     * The bean last passed to setVideoInfo. It is null until a video is shown, and the click
     * handlers do nothing while it is null.
     */
    VideoBean videoInfo;
    // The video whose like or unlike request was sent last.
    private VideoBean praiseTarget;

    void setVideoInfo(VideoBean videoBean) {
        this.videoInfo = videoBean;


        title.setText(videoBean.getTitle());
        date.setText(XDateUtils.format(videoBean.getCreateTime() == null ? 0 : videoBean.getCreateTime().getTime(), "yyyy-MM-dd"));
        introduct.setText(videoBean.getProgram());
        raiseTv.setText(String.valueOf(videoBean.getPraiseNum()));
        // An isCollection of 0 shows the uncollected icon; any other value shows the collected
        // one.
        collect.setImageDrawable(ContextCompat.getDrawable(mContext,
                videoBean.getIsCollection() == 0 ? R.mipmap.video_collect : R.mipmap.collect_video));
        raise.setImageDrawable(ContextCompat.getDrawable(mContext,
                videoBean.getIsParise() == 0 ? R.mipmap.video_raise : R.mipmap.video_raise_y));
        // The shop link appears only when merchantId is nonzero and merchantType is 1 or 2, the
        // two types the shop click can open. For example, merchantId 5 with type 3 stays hidden.
        shop.setVisibility(videoBean.getMerchantId() == 0 ? View.GONE :
                (videoBean.getMerchantType() == 1 || videoBean.getMerchantType() == 2) ? View.VISIBLE : View.GONE);
        comment.setText(videoBean.getCommentNum() + "");
        collectTv.setText(videoBean.getCollectionCount() + "");
    }

    @OnClick({R.id.back, R.id.search, R.id.share, R.id.service,
            R.id.add1, R.id.add2, R.id.comment, R.id.shop, R.id.lay_collect, R.id.lay_raise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                startActivity(new Intent(mContext, SearchActivity.class)
                        .putExtra("type", 3));
                break;
            case R.id.share:
                // The share link is built from videoInfo's video path, so sharing needs a video on
                // screen.
                if (videoInfo == null) return;
                new ShareDialog(mContext).showShareDialog(Constant.IMG_HOST + videoInfo.getRadioUrl(), "分享送积分", videoInfo.getTitle());
                break;
            case R.id.service:
                toQQ();
                break;
            case R.id.add1:
            case R.id.add2:
                // The upload screen does not use videoInfo, but the button does nothing until a
                // video is shown.
                if (videoInfo == null) return;
                startActivity(new Intent(mContext, UploadVideoActivity.class));
                break;
            case R.id.comment:
                if (videoInfo == null) return;
                // The id and title come from the adapter item at the pager's current position
                // rather than from videoInfo.
                CommentActivity.startCommentAct(mContext, 4, mTiktok2Adapter.getItem(mViewPager.getCurrentItem()).getId(),
                        mTiktok2Adapter.getItem(mViewPager.getCurrentItem()).getTitle(), "全部评论");
                break;
            case R.id.shop:
                if (videoInfo == null) return;
                // Type 1 opens the scenic spot detail and type 2 the food detail, both with the
                // merchant id; other types do nothing.
                if (videoInfo.getMerchantType() == 1)
                    startActivity(new Intent(mContext, ScenicSpotsDetailActivity.class).putExtra("id", videoInfo.getMerchantId()));
                else if (videoInfo.getMerchantType() == 2)
                    startActivity(new Intent(mContext, FoodDetailActivity.class).putExtra("id", videoInfo.getMerchantId()));
                break;
            case R.id.lay_collect:
                if (videoInfo == null) return;
                switchCollectState();
                break;
            case R.id.lay_raise:
                if (videoInfo == null) return;
                // The target is stored before the request so that the success callback updates
                // this bean even if the user swipes away in between.
                praiseTarget = videoInfo;
                // An isParise of 0 sends a like; any other value sends an unlike.
                if (videoInfo.getIsParise() == 0) {
                    mPresenter.prise(videoInfo.getId());
                } else {
                    mPresenter.cancerPrise(videoInfo.getId());
                }
                break;
        }
    }

    CollectPresenter collectPresenter;
    // The video whose collect or uncollect request was sent last.
    private VideoBean collectTarget;

    void switchCollectState() {
        // The collect state is read from the current adapter item. The success callbacks then
        // update that item.
        if (mTiktok2Adapter.getItem(mViewPager.getCurrentItem()) == null) return;
        // Captured before the request, so the callback updates this bean even after a swipe.
        collectTarget = mTiktok2Adapter.getItem(mViewPager.getCurrentItem());
        // Only a value of 1 counts as collected; any other value leads to a save request.
        boolean collect = mTiktok2Adapter.getItem(mViewPager.getCurrentItem()).getIsCollection() == 1;

        if (collect)
            collectPresenter.deleteCollect(mTiktok2Adapter.getItem(mViewPager.getCurrentItem()).getId(), 1);
        else
            collectPresenter.saveCollect(mTiktok2Adapter.getItem(mViewPager.getCurrentItem()).getId(), 1);

    }

    @Override
    public void saveCollectSuc() {
        // collectTarget is overwritten on each tap, so if two requests overlap, both callbacks act
        // on the latest target.
        collectTarget.setIsCollection(1);
        collectTarget.setCollectionCount(collectTarget.getCollectionCount() + 1);
        if (collectTarget == videoInfo) setVideoInfo(videoInfo);
    }

    @Override
    public void deleteCollectSuc() {
        collectTarget.setIsCollection(0);
        collectTarget.setCollectionCount(collectTarget.getCollectionCount() - 1);
        if (collectTarget == videoInfo) setVideoInfo(videoInfo);
    }

    public void toQQ() {

        if (isQQClientAvailable()) {
            // Opens a chat with the QQ_SERVER account through QQ's URI scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + Constant.QQ_SERVER));
            //确认有可处理该跳转的应用
            if (isValidIntent(intent)) {
                // Starts QQ only when an installed activity resolves the intent; otherwise a toast
                // reports the failure.
                startActivity(intent);
            } else {
                Toast.makeText(mContext, "客服QQ异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "请先安装QQ客户端", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 判断是否安装了qq
     */
    public boolean isQQClientAvailable() {
        final PackageManager packageManager = mContext.getPackageManager();
        // Scans all installed packages and returns true at the first match, ignoring case, against
        // either of the two QQ package names.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isValidIntent(Intent intent) {
        PackageManager manager = mContext.getPackageManager();
        List<ResolveInfo> info = manager.queryIntentActivities(intent, 0);
        // An empty result means no activity can handle the intent.
        return !info.isEmpty();
    }
}

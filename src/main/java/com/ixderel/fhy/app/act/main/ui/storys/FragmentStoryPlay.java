/*
 * A control page for audio playback that talks to the player only through EventBus and a callback;
 * it plays nothing itself. Button taps post PlayEvent codes, and releasing the seek bar posts
 * PlayProgressEvent with the bar's position. PlayAudioStateEvent, received on the main thread,
 * switches the play button between play and pause icons. Progress flows the other way: whoever
 * drives playback fetches the ProgressingCallback, built in initData, through getCallback and
 * calls onProgress. The isCollect argument hides the previous and next buttons.
 */
package com.ixderel.fhy.app.act.main.ui.storys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.ixderel.appdepends.base.BaseFragment;
import com.ixderel.fhy.R;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.event.PlayAudioStateEvent;
import com.ixderel.fhy.event.PlayEvent;
import com.ixderel.fhy.event.PlayProgressEvent;
import com.ixderel.fhy.utils.XDateUtils;
import com.ixderel.fhy.view.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentStoryPlay extends BaseFragment {

    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.time_now)
    TextView timeNow;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.time_total)
    TextView timeTotal;
    @BindView(R.id.play)
    public ImageButton play;
    @BindView(R.id.last)
    ImageButton last;
    @BindView(R.id.next)
    ImageButton next;
    @BindView(R.id.last15s)
    ImageButton last15s;
    @BindView(R.id.next15s)
    ImageButton next15s;

    /**
     * Set from the arguments in initParams and read in initView to hide last and next.
     */
    boolean isCollect=false;

    @Override
    public void initParams(Bundle bundle) {
        isCollect=bundle.getBoolean("isCollect");
    }

    /**
     * The init flag is stored under "isCollect" in the fragment arguments.
     */
    public static FragmentStoryPlay getInstance(boolean init) {
        FragmentStoryPlay fragment=new FragmentStoryPlay();
        Bundle bundle=new Bundle();
        bundle.putBoolean("isCollect",init);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Registration lets stateChange receive PlayAudioStateEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Posts only when the thumb is released, so a drag sends one seek rather than one per
            // intermediate position.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                EventBus.getDefault().post(new PlayProgressEvent(seekBar.getProgress()));
            }
        });
        // INVISIBLE rather than GONE keeps the buttons' space, so the other controls do not shift.
        last.setVisibility(isCollect?View.INVISIBLE:View.VISIBLE);
        next.setVisibility(isCollect?View.INVISIBLE:View.VISIBLE);
    }

    @OnClick({R.id.play, R.id.last, R.id.next, R.id.last15s, R.id.next15s})
    public void onViewClicked(View view) {
        // Each button posts its own PlayEvent code: play 5, next 1, last 2, last15s 3, next15s 4.
        // The subscriber interprets the codes.
        switch (view.getId()) {
            case R.id.play:
                EventBus.getDefault().post(new PlayEvent(5));
                break;
            case R.id.last:
                EventBus.getDefault().post(new PlayEvent(2));
                break;
            case R.id.next:
                EventBus.getDefault().post(new PlayEvent(1));
                break;
            case R.id.last15s:
                EventBus.getDefault().post(new PlayEvent(3));
                break;
            case R.id.next15s:
                EventBus.getDefault().post(new PlayEvent(4));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_story_pager_play;
    }

    /**
     * Null until initData runs, so getCallback returns null if called earlier.
     */
    ProgressingCallback callback;

    @Override
    protected void initData() {
        super.initData();

        callback=new ProgressingCallback() {
            @Override
            public void onProgress(int p, long now, long total) {
                // Times of an hour or more switch to an hour pattern. For example, 3,725,000 ms is
                // at least 3,600,000, so it gets "HH:mm:ss"; 125,000 ms gets "mm:ss".
                timeNow.setText(now>=60*60*1000?XDateUtils.format(now,"HH:mm:ss"):XDateUtils.format(now,"mm:ss"));
                timeTotal.setText(total>=60*60*1000?XDateUtils.format(total,"HH:mm:ss"):XDateUtils.format(total,"mm:ss"));
                // p is applied as-is, so the caller must scale it to the seek bar's range.
                seekbar.setProgress(p);
            }
        };
    }

    public ProgressingCallback getCallback() {
        return callback;
    }

    public void setImg(String img) {
        Glide.with(mActivity).load(Constant.IMG_HOST+img).into(this.img);
    }

    /**
     * Delivered on the main thread, so the icon can be changed even if the event is posted from
     * elsewhere. Any state other than playing shows the play icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(PlayAudioStateEvent event){
        // playing: show the pause icon
        if (event.getState()== Jzvd.STATE_PLAYING){
            play.setImageResource(R.mipmap.audio_pause);
        }else {
            play.setImageResource(R.mipmap.icon_audio_play);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here balances the register in initView, so the bus stops delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

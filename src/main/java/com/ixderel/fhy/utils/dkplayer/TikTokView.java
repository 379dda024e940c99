/*
 * Plugs into the video player as a control component: the player passes in a ControlWrapper
 * through attach, and each play-state change sets whether the cover and the play icon show. The
 * child views are looked up after inflation, so the view must come from a layout holding iv_thumb
 * and play_btn. A click on the whole view is forwarded to the wrapper's togglePlay.
 */
package com.ixderel.fhy.utils.dkplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.ixderel.fhy.R;

/**
 * One page's cover over the player: the video's first frame until it plays, and a play icon
 * while paused. A tap pauses or plays on.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    ImageView thumb;
    ImageView playBtn;
    ControlWrapper controlWrapper;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both views stay null until inflation finishes, and onPlayStateChanged uses them without
        // a check, so state must not be reported before this runs.
        thumb = findViewById(R.id.iv_thumb);
        playBtn = findViewById(R.id.play_btn);
        setOnClickListener(v -> {
            // Taps before attach do nothing, since the wrapper is only set there.
            if (controlWrapper != null) {
                controlWrapper.togglePlay();
            }
        });
    }

    /**
     * Exposes the cover image view to the caller that fills it with the first frame.
     */
    public ImageView getThumb() {
        return thumb;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                thumb.setVisibility(VISIBLE);
                playBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playBtn.setVisibility(GONE);
                break;
            // The cover visibility is left as it was, so only the play icon is added over the
            // current frame; unlisted states change nothing.
            case VideoView.STATE_PAUSED:
                playBtn.setVisibility(VISIBLE);
                break;
        }
    }
}

/*
 * Ties one VideoView, held by the subclass, to the activity lifecycle: it is resumed, paused and
 * released along with the activity. The back key is offered to the player first and only closes
 * the activity when the player does not consume it.
 */
package com.ixderel.fhy.app.act.main.ui.videos;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.ixderel.fhy.app.act.main.ui.videos.presenter.VideoPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;

public abstract class BaseDkVideoActivity<T extends VideoView> extends BaseMvpActivity<VideoPresenter> {
    /**
     * Assigned by the subclass; every lifecycle hook here checks it for null, so it may stay unset
     * without crashing.
     */
    protected T mVideoView;
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null)
            mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null)
            mVideoView.release();
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it consumed the back press, the activity stays open.
        if (mVideoView != null && mVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

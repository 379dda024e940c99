// Stand-in for DKPlayer's VideoView: only the members this app calls, playing through android.media.MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

/**
 * Plays the url set by setUrl: start() prepares it and plays once prepared, drawing the video on a
 * TextureView under the controller. Every state change goes to the controller as a STATE_* value.
 */
public class VideoView<P extends AbstractPlayer> extends FrameLayout
        implements MediaPlayerControl, AbstractPlayer.PlayerEventListener {
    /** Fits the whole video in the view. */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    /** Fills the view, cropping what overflows. */
    public static final int SCREEN_SCALE_CENTER_CROP = 1;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    protected P mMediaPlayer;
    private BaseVideoController mVideoController;
    private RenderView mRenderView;
    private String mUrl;
    private boolean mLooping;
    private int mScreenScaleType = SCREEN_SCALE_DEFAULT;
    private int mCurrentPlayState = STATE_IDLE;
    private boolean mPrepared;
    private boolean mStartWhenPrepared;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
        if (mRenderView != null) {
            mRenderView.requestLayout();
        }
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Prepares and plays the url, or plays on from a pause. */
    @Override
    public void start() {
        if (mMediaPlayer == null || mCurrentPlayState == STATE_ERROR) {
            startPrepare();
        } else if (!mPrepared) {
            mStartWhenPrepared = true;
        } else if (!mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    @SuppressWarnings("unchecked")
    private void startPrepare() {
        if (mUrl == null) {
            return;
        }
        releasePlayer();
        // Always an AndroidMediaPlayer whatever P is; the library's VideoView builds its engine
        // through a settable player factory instead.
        mMediaPlayer = (P) new AndroidMediaPlayer();
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.setLooping(mLooping);
        mStartWhenPrepared = true;
        mRenderView = new RenderView(getContext());
        addView(mRenderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setPlayState(STATE_PREPARING);
        mMediaPlayer.open(mUrl);
    }

    @Override
    public void pause() {
        if (mMediaPlayer == null) {
            return;
        }
        if (!mPrepared) {
            // Pausing while still preparing cancels the pending start here, so onPrepared then
            // reports STATE_PAUSED; the library's pause does nothing while the player is
            // preparing.
            mStartWhenPrepared = false;
        } else if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Plays on after pause(); does nothing in any other state. */
    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED || (mMediaPlayer != null && !mPrepared && mCurrentPlayState != STATE_ERROR)) {
            start();
        }
    }

    /** Stops playback and frees the player; start() prepares the url again. */
    public void release() {
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            removeView(mRenderView);
            mRenderView = null;
        }
        mPrepared = false;
    }

    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    @Override
    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        setKeepScreenOn(playState == STATE_PLAYING);
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
    }

    @Override
    public void onPrepared() {
        mPrepared = true;
        setPlayState(STATE_PREPARED);
        if (mStartWhenPrepared) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        } else {
            setPlayState(STATE_PAUSED);
        }
    }

    @Override
    public void onCompletion() {
        if (!mLooping) {
            setPlayState(STATE_PLAYBACK_COMPLETED);
        }
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlayState(STATE_BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setPlayState(STATE_BUFFERED);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (mRenderView != null) {
            mRenderView.setVideoSize(width, height);
        }
    }

    /** Draws the video, sized to the video's aspect ratio by the screen scale type. */
    private class RenderView extends TextureView implements TextureView.SurfaceTextureListener {
        private int mVideoWidth;
        private int mVideoHeight;
        private Surface mSurface;

        RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        void setVideoSize(int width, int height) {
            mVideoWidth = width;
            mVideoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
                boolean videoWider = (long) mVideoWidth * height > (long) width * mVideoHeight;
                // Only the center-crop type crops; every other type fits the whole video here,
                // while the library also has types that size to 16:9, 4:3, the original size or
                // the full view.
                boolean keepHeight = mScreenScaleType == SCREEN_SCALE_CENTER_CROP ? videoWider : !videoWider;
                if (keepHeight) {
                    width = (int) ((long) height * mVideoWidth / mVideoHeight);
                } else {
                    height = (int) ((long) width * mVideoHeight / mVideoWidth);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
            mSurface = new Surface(texture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
        }
    }
}

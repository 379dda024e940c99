// Stand-in for DKPlayer's AndroidMediaPlayer: the engine over android.media.MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.media.MediaPlayer;
import android.view.Surface;

public class AndroidMediaPlayer extends AbstractPlayer {
    private final MediaPlayer mMediaPlayer = new MediaPlayer();

    public AndroidMediaPlayer() {
        mMediaPlayer.setOnPreparedListener(mp -> mPlayerEventListener.onPrepared());
        mMediaPlayer.setOnCompletionListener(mp -> mPlayerEventListener.onCompletion());
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mPlayerEventListener.onError();
            return true;
        });
        // Every info event is passed on here, whereas DKPlayer's engine passes
        // video-rendering-start only once per preparation.
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            mPlayerEventListener.onInfo(what, extra);
            return true;
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mPlayerEventListener.onVideoSizeChanged(width, height));
    }

    @Override
    public void open(String path) {
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void start() {
        mMediaPlayer.start();
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public void release() {
        mMediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    @Override
    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }
}

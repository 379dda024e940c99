// Stand-in for DKPlayer's AbstractPlayer: the playback engine a VideoView drives.
package com.dueeeke.videoplayer.player;

import android.view.Surface;

public abstract class AbstractPlayer {
    /** The engine's events, delivered on the main thread. */
    public interface PlayerEventListener {
        void onPrepared();

        void onCompletion();

        void onError();

        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    /** Sets the source and prepares it; onPrepared or onError follows. */
    public abstract void open(String path);

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract boolean isPlaying();

    public abstract void setSurface(Surface surface);

    public abstract void setLooping(boolean looping);
}

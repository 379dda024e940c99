// Stand-in for DKPlayer's ControlWrapper: what a control component may do with the player.
package com.dueeeke.videoplayer.controller;

public class ControlWrapper implements MediaPlayerControl {
    private final MediaPlayerControl player;

    public ControlWrapper(MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** Pauses while playing, plays otherwise. */
    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }
}

// Stand-in for DKPlayer's MediaPlayerControl: the playback calls a controller makes on its VideoView.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    boolean isPlaying();
}

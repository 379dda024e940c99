/*
 * Event carrying a single int progress value, passed to the constructor and read through
 * getNewProgress.
 */
package com.ixderel.fhy.event;

import lombok.Data;

@Data
public class PlayProgressEvent {

    int newProgress;

    public PlayProgressEvent(int newProgress) {
        this.newProgress = newProgress;
    }

    public int getNewProgress() {
        return newProgress;
    }
}

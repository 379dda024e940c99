/*
 * Event carrying a single int audio state, given at construction and read through getState.
 */
package com.ixderel.fhy.event;

import lombok.Data;

@Data
public class PlayAudioStateEvent {
    int state;

    public PlayAudioStateEvent(int state) {
        this.state = state;
    }
    public int getState() {
        return state;
    }

}

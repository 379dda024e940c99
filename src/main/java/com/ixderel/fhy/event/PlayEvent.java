/*
 * Event carrying an int playback command type; the five public constants, numbered 1 to 5, are the
 * values this class defines for it.
 */
package com.ixderel.fhy.event;

import lombok.Data;

@Data
public class PlayEvent {
    public static final int NEXT=1;
    public static final int LAST=2;
    public static final int LAST15=3;
    public static final int NEXT15=4;
    public static final int PLAY=5;
    int type;

    public PlayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

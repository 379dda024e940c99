package com.ixderel.fhy.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd that reports its playback progress and state changes to listeners, and can seek to a
 * position in milliseconds.
 */
public class MyJzvdStd extends JzvdStd {
    private final List<ProgressCallback> progressCallbacks = new ArrayList<>();
    private StateChange stateChange;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addProgressCallback(ProgressCallback callback) {
        progressCallbacks.add(callback);
    }

    public void setStateChange(StateChange stateChange) {
        this.stateChange = stateChange;
    }

    /**
     * Moves playback to the position (ms); needs a prepared player.
     */
    public void seekToPosition(long position) {
        if (mediaInterface != null) {
            mediaInterface.seekTo(position);
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        for (ProgressCallback callback : progressCallbacks) {
            callback.onProgress(progress, position, duration);
        }
    }

    // Each state hook reports the new state (Jzvd.STATE_*) after the player has applied it.

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        notifyState();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        notifyState();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // For mp3/wav super already moved on to playing and reported it.
        if (state == STATE_PREPARED) {
            notifyState();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        notifyState();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        notifyState();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        notifyState();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        notifyState();
    }

    private void notifyState() {
        if (stateChange != null) {
            stateChange.state(state);
        }
    }

    /**
     * Progress in percent, position and duration in milliseconds.
     */
    public interface ProgressCallback {
        void onProgress(int progress, long position, long duration);
    }

    public interface StateChange {
        void state(int state);
    }
}

package com.ixderel.fhy.app.act.main.ui.storys;

import java.io.Serializable;

/**
 * Serializable callback that receives playback progress, position and duration values.
 */
public interface ProgressingCallback extends Serializable {
    void onProgress(int progress, long position, long duration);
}

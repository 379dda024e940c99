// Stand-in for DKPlayer's IControlComponent: a view that follows the player's state.
package com.dueeeke.videoplayer.controller;

import android.view.View;

import androidx.annotation.NonNull;

public interface IControlComponent {
    /** Gives the component the player controls once the controller has a player. */
    void attach(@NonNull ControlWrapper controlWrapper);

    View getView();

    /** Receives VideoView.STATE_* values. */
    void onPlayStateChanged(int playState);
}

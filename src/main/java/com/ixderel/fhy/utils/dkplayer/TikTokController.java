package com.ixderel.fhy.utils.dkplayer;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * Controller of the full-screen video pager. It has no views of its own: each page's TikTokView
 * is added as a private component and follows the player's state.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}

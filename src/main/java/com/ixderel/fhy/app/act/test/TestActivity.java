/*
 * Plays one media file from the image host in a MyJzvdStd player as soon as the view is set up;
 * setUp must come before startVideo.
 */
package com.ixderel.fhy.app.act.test;

import butterknife.BindView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.view.MyJzvdStd;

public class TestActivity extends BaseMvpActivity {
    @BindView(R.id.jzvd)
    MyJzvdStd jzvd;

    @Override
    protected void initView() {
        jzvd.setUp(Constant.IMG_HOST + "file/file20200311183345.mp3", "");
        jzvd.startVideo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}

/*
 * Fragment that only supplies its layout, taking no arguments and setting up no views.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.os.Bundle;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.base.BasePresenter;

public class FragmentPlay extends BaseMvpFragment<BasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_play;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    protected void initView() {

    }
}

/*
 * Static welcome page: it only inflates fragment_welcome_1, takes no arguments and sets up no
 * views, and getInstance returns a fresh instance on each call.
 */
package com.ixderel.fhy.app.act.welcome;

import android.os.Bundle;

import com.ixderel.appdepends.base.BaseFragment;
import com.ixderel.fhy.R;

public class FragmentWelcome1 extends BaseFragment {
    @Override
    public void initParams(Bundle params) {

    }

    public static FragmentWelcome1 getInstance(){
        return new FragmentWelcome1();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome_1;
    }
}

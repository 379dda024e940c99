/*
 * Shared activity lifecycle. onCreate sets the subclass layout, binds its annotated views with
 * ButterKnife, and only then calls initView and initData, so both hooks find their views filled
 * in. onDestroy releases those bindings before the superclass tears down.
 */
package com.ixderel.appdepends.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: sets the layout from getLayoutId, binds the views, then runs initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because the lookups search the content view that
        // was just set.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void initData() {
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the reference stops a second onDestroy from calling unbind again, and the
            // bindings throw on a second unbind.
            unbinder = null;
        }
        super.onDestroy();
    }
}

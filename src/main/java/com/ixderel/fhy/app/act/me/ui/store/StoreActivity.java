/*
 * Sets activity_store as its content directly in onCreate. getLayoutId returns 0 and initView does
 * nothing, so no other setup happens here.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.os.Bundle;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpActivity;

public class StoreActivity extends BaseMvpActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }


}

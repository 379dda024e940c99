/*
 * Static welcome page with a start button; it inflates fragment_welcome_2 and, on a tap, leaves
 * the welcome flow for the main tab screen.
 */
package com.ixderel.fhy.app.act.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.appdepends.base.BaseFragment;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.MainTabActivity;

public class FragmentWelcome2 extends BaseFragment {
    @BindView(R.id.start)
    Button start;

    @Override
    public void initParams(Bundle params) {

    }

    public static FragmentWelcome2 getInstance(){
        return new FragmentWelcome2();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome_2;
    }

    /**
     * Starts MainTabActivity from the fragment's context, then finishes the hosting activity so
     * that back does not return to the welcome pages.
     */
    @OnClick(R.id.start)
    public void onViewClicked() {
        mContext.startActivity(new Intent(mContext,MainTabActivity.class));
        mActivity.finish();
    }
}

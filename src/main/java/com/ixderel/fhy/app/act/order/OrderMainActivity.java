/*
 * Hosts four OrderListFragment tabs, for types 0 to 3, in a ViewPager linked to a TabLayout, and
 * opens on the page named by the intent's "type" extra. The back button closes the screen.
 */
package com.ixderel.fhy.app.act.order;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.adapter.IndexFragmentAdapter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderMainActivity extends BaseMvpActivity {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    List<BaseMvpFragment> fragmentList = new ArrayList<>();
    int indexType = 0;

    @Override
    protected void initView() {
        pageTitle.setText("我的订单");

        fragmentList.add(OrderListFragment.getInstance(0));
        fragmentList.add(OrderListFragment.getInstance(1));
        fragmentList.add(OrderListFragment.getInstance(2));
        fragmentList.add(OrderListFragment.getInstance(3));
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 4 with four pages keeps every tab's fragment alive, so each one stays
        // registered for payment events while its page is off screen.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new IndexFragmentAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    public void initData() {
        super.initData();

        // Defaults to page 0 when no extra is given; a failed payment in OrderListFragment sends
        // 1.
        indexType = getIntent().getIntExtra("type",0);
        viewPager.setCurrentItem(indexType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_main;
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}

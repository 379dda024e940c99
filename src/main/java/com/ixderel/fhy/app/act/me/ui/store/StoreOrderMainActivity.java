/*
 * Hosts a merchant's order list as three tabs in a ViewPager: all, pending and completed, which
 * are types 0, 1 and 2 of StoreOrderListFragment. The store ID and store type come from the intent
 * and are passed on to each tab, and the intent's "type" extra picks the tab that opens first.
 */
package com.ixderel.fhy.app.act.me.ui.store;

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

public class StoreOrderMainActivity extends BaseMvpActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    List<BaseMvpFragment> fragmentList = new ArrayList<>();
    int indexType = 0;

    int storeType;
    int merchantId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_main;
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的订单");

        merchantId = getIntent().getIntExtra("storeId", 0);
        storeType = getIntent().getIntExtra("storeType", 0);

		// A store type of 0, meaning the extra was missing, makes the activity finish, since the
		// fragments pick their adapter by store type.
		if(storeType == 0) {
			finish();
		}
        // The order of the adds fixes tab positions, so position equals type. setCurrentItem in
        // initData relies on this.
        fragmentList.add(StoreOrderListFragment.getInstance(0, merchantId, storeType));
        fragmentList.add(StoreOrderListFragment.getInstance(1, merchantId, storeType));
        fragmentList.add(StoreOrderListFragment.getInstance(2, merchantId, storeType));
        tabLayout.setupWithViewPager(viewPager);
        // The pager is kept from destroying the other two tab fragments, so each keeps its loaded
        // list while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new IndexFragmentAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    public void initData() {
        super.initData();
        // The "type" extra is used as a page index: 0 shows all orders, 1 pending, 2 completed.
        indexType = getIntent().getIntExtra("type", 0);
        viewPager.setCurrentItem(indexType);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows several food offers as swipeable pages, with one FragmentFoodDetail per FoodShopDetailData
 * from the Intent's "datas" extra. Each fragment is built with the store name from "shopName". A
 * TabLayout is linked to the ViewPager, which gets an IndexFragmentAdapter over the fragment list.
 * The screen reuses the activity_my_collection layout and closes on back.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.adapter.IndexFragmentAdapter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.FoodShopDetailData;

import java.util.ArrayList;
import java.util.List;

public class FoodBuyDetailMainActivity extends BaseMvpActivity {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    ArrayList<FoodShopDetailData> detailDatas;
    /**
     * Filled in initView in the same order as the incoming list; the pager adapter serves pages
     * from it.
     */
    List<BaseMvpFragment> fragmentList = new ArrayList<>();
    String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        storeName = getIntent().getStringExtra("shopName");
        detailDatas = (ArrayList<FoodShopDetailData>) getIntent().getSerializableExtra("datas");
        pageTitle.setText("详情");
        // One page per entry: three entries give three pages and three tabs in the same order.
        for (FoodShopDetailData data : detailDatas) {
            fragmentList.add(FragmentFoodDetail.getInstance(storeName,data));
        }

        // The tabs are rebuilt from the pager's adapter, so they appear once setAdapter runs two
        // lines below.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one neighbouring page on each side alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new IndexFragmentAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the page_title, tab_layout, view_pager and back ids bound above.
        return R.layout.activity_my_collection;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Sets the page title and shows four collection fragments in a ViewPager with matching tabs. The
 * back view closes the activity. Each fragment loads its own data, so this activity only arranges
 * the fragments and their pages.
 */
package com.ixderel.fhy.app.act.me.ui.collection;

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

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseMvpActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    CollcetionFragmentCqyz cqyz;
    CollcetionFragmentFssp fssp;
    CollcetionFragmentFsms fsms;
    CollcetionFragmentRwjd rwjd;
    /**
     * The order of adding sets the page and tab order: rwjd first, then fssp, fsms and cqyz.
     */
    List<BaseMvpFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的收藏");
        rwjd = CollcetionFragmentRwjd.getInstance();
        fssp = CollcetionFragmentFssp.getInstance();
        fsms = CollcetionFragmentFsms.getInstance();
        cqyz = CollcetionFragmentCqyz.getInstance();
        fragmentList.add(rwjd);
        fragmentList.add(fssp);
        fragmentList.add(fsms);
        fragmentList.add(cqyz);
        // Linking the tabs before the adapter is set still works, because TabLayout rebuilds its
        // tabs when the pager's adapter changes.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 4 is more than the three other pages, so no fragment's view is torn down when
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new IndexFragmentAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    /**
     * Bound to the back view through ButterKnife.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

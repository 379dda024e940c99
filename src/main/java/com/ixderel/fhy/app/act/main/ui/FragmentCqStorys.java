/*
 * Story tab: it loads the type-2 labels and shows them as a horizontal title strip over a
 * ViewPager with one FragmentCqStoryData per label. The strip and the pager are built from the
 * same list in the same order, so a title's position equals its page index. Tapping a title and
 * swiping a page both clear every selection flag, mark that position and redraw the strip.
 * Pull-to-refresh only retries the label request, and it is switched off once labels arrive. The
 * search icon opens SearchActivity with type 5.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.common.contract.LaberTypeContract;
import com.ixderel.fhy.app.act.common.presenter.LaberTypePresenter;
import com.ixderel.fhy.app.act.main.ui.adapter.CqStoryTitleAdapter;
import com.ixderel.fhy.app.act.main.ui.adapter.IndexFragmentAdapter;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.LaberTypeBean;

import java.util.ArrayList;
import java.util.List;

public class FragmentCqStorys extends BaseMvpFragment<LaberTypePresenter> implements LaberTypeContract.View {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.title_recycleView)
    RecyclerView titleRecycleView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    CqStoryTitleAdapter cqStoryTitleAdapter;
    /**
     * One page fragment per label, in label order; it is rebuilt on each non-empty label reply.
     */
    List<BaseMvpFragment> fragments;
    IndexFragmentAdapter fragmentAdapter;

    public static FragmentCqStorys getInstance() {
        return new FragmentCqStorys();
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    protected void initView() {
        pageTitle.setText("重庆言子");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.search);
        // INVISIBLE rather than GONE, so the button keeps its space in the header.
        back.setVisibility(View.INVISIBLE);
        cqStoryTitleAdapter = new CqStoryTitleAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titleRecycleView.setLayoutManager(linearLayoutManager);
        titleRecycleView.setAdapter(cqStoryTitleAdapter);
        // Marks only the tapped title and moves the pager there. If the page changes,
        // onPageSelected repeats the same marking.
        cqStoryTitleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (LaberTypeBean laberTypeBean : cqStoryTitleAdapter.getData()) {
                laberTypeBean.setSelect(false);
            }
            cqStoryTitleAdapter.getItem(position).setSelect(true);
            cqStoryTitleAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(position);
        });
        // The label list is not paged, so load-more is off.
        refreshlayout.setEnableLoadMore(false);
        // Until labels arrive, pulling re-requests them; setLabers then disables refresh.
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getLaber(2));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (LaberTypeBean laberTypeBean : cqStoryTitleAdapter.getData()) {
                    laberTypeBean.setSelect(false);
                }
                cqStoryTitleAdapter.getItem(position).setSelect(true);
                cqStoryTitleAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new LaberTypePresenter();
        mPresenter.attachView(this);
        // Labels of type 2 are requested once at start; the reply lands in setLabers.
        mPresenter.getLaber(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_storys;
    }

    @OnClick({R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", 5));
                break;
        }
    }

    @Override
    public void setLabers(List<LaberTypeBean> laberTypeBean) {
        // A null or empty reply changes nothing and leaves refresh enabled, so the user can pull
        // to retry.
        if (laberTypeBean != null && laberTypeBean.size() > 0) {
            fragments = new ArrayList<>();
            // Preselects the first title to match the pager's initial page 0.
            laberTypeBean.get(0).setSelect(true);
            for (LaberTypeBean typeBean : laberTypeBean) {
                fragments.add(FragmentCqStoryData.getInstance(typeBean.getId()));
            }
            // Child fragment manager, because the pages are nested inside this fragment.
            fragmentAdapter = new IndexFragmentAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(fragmentAdapter);
            cqStoryTitleAdapter.resetData(laberTypeBean);
            // After labels load, refresh is disabled here; each page handles its own refresh.
            refreshlayout.setEnableRefresh(false);
        }
    }
}

/*
 * Fragment that shows collected 丰盛美食 food shops in a two-column grid. initData creates a
 * CollectDataPresenter with 2, attaches this view and requests page 1. setCollectionFoodInfo, the
 * only callback with a body, replaces the grid on page 1, appends later pages, and enables
 * load-more while more pages exist. Refresh requests page 1; load-more requests the page after the
 * last one received.
 */
package com.ixderel.fhy.app.act.me.ui.collection;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.act.main.ui.food.adapter.FoodAdapter;
import com.ixderel.fhy.app.act.me.contract.CollectDataContract;
import com.ixderel.fhy.app.act.me.presenter.CollectDataPresenter;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

public class CollcetionFragmentFsms extends BaseMvpFragment<CollectDataPresenter> implements CollectDataContract.View {
    public static CollcetionFragmentFsms getInstance() {
        return new CollcetionFragmentFsms();
    }

    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    FoodAdapter adapter;
    /**
     * Last page received. The load-more listener calls getNextPage on it, so a response must
     * arrive before load-more is used.
     */
    ListPageBean listPageBean;

    @Override
    protected void initView() {
        adapter = new FoodAdapter(null);
        orderRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The spacing decoration is given the same span count, 2, as the grid layout manager, with
        // a spacing of 8dp.
        orderRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext, 8), false));
        orderRecyclerView.setAdapter(adapter);
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(1));
        refreshlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(listPageBean.getNextPage()));
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
        // The field is read through this because the lambda parameter adapter hides it. The
        // clicked shop's id is passed to FoodDetailActivity.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            Intent intent = new Intent(mContext, FoodDetailActivity.class);
            intent.putExtra("id", this.adapter.getItem(i).getId());
            startActivity(intent);
        });
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new CollectDataPresenter(2);
        mPresenter.attachView(this);
        mPresenter.getData(1);
    }

    @Override
    public void setCollectionSpotBeanInfo(ListPageBean<SceniceSpotBean> data) {

    }

    @Override
    public void setCollectionCqStoryInfo(ListPageBean<CqStoryBean> data) {

    }

    @Override
    public void setCollectionFoodInfo(ListPageBean<FoodShop> listPageBean) {
        // The parameter has the same name as the field, so this is needed to store it. Page 1
        // resets the grid and any later page is appended.
        this.listPageBean = listPageBean;
        if (listPageBean.getPageNum() == 1) {
            adapter.resetData(listPageBean.getList());
        } else {
            adapter.addData(listPageBean.getList());
        }
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
    }

    @Override
    public void setCollectionVideoInfo(ListPageBean<VideoBean> data) {

    }

    @Override
    protected int getLayoutId() {
        // This tab uses fragment_order_list rather than the story tab's layout. The layout must
        // still contain orderRecyclerView and refreshlayout for the binding to succeed.
        return R.layout.fragment_order_list;
    }


    @Override
    public String getTitle() {
        return "丰盛美食";
    }
}

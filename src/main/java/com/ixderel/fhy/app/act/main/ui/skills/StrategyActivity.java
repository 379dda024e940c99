/*
 * Shows a paged list of strategy items and lets the user open one or start a search. initData
 * creates and attaches the presenter and requests page 1. The presenter answers through setDatas,
 * which keeps the latest page in listPageBean. Pull-to-refresh requests page 1 again, and
 * load-more requests the page after the last one received. Tapping an item's child view opens
 * StrategyDetailActivity with that item's id.
 */
package com.ixderel.fhy.app.act.main.ui.skills;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.main.contract.StrategyContract;
import com.ixderel.fhy.app.act.main.presenter.StrategyPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.StrategyBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;

/**
 * Explain:旅游攻略
 */

public class StrategyActivity extends BaseMvpActivity<StrategyPresenter>
        implements StrategyContract.View{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    StrategyAdapter adapter;
    ListPageBean listPageBean;

    @Override
    protected void initView() {
        adapter=new StrategyAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        // Load-more starts off and is switched on by setDatas only when a page reports a next
        // page. This is what keeps the load-more listener from reading listPageBean while it is
        // still null.
        refreshlayout.setEnableLoadMore(false);
        registFinishLoad(refreshlayout);
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getList(1));
        // getNextPage comes from the last page setDatas stored, so each load-more continues from
        // the page most recently shown.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getList(listPageBean.getNextPage()));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's own parameter named adapter hides the field, so this.adapter is used to
            // look up the tapped item.
            startActivity(new Intent(mContext,StrategyDetailActivity.class).putExtra("id",this.adapter.getItem(position).getId()));
        });
    }

    @Override
    public void initData() {
        mPresenter=new StrategyPresenter();
        mPresenter.attachView(this);
        mPresenter.getList(1);
    }

    @Override
    public void setDetail(StrategyBean detail) {

    }

    @Override
    public void setDatas(ListPageBean<StrategyBean> bean) {
        listPageBean=bean;
        // Page 1 (first load or refresh) replaces the whole list; any other page is appended. For
        // example, pageNum 2 adds its items below page 1's.
        if (listPageBean.getPageNum()==1){
            adapter.resetData(bean.getList());
        }else {
            adapter.addData(bean.getList());
        }
        // Reapplied on every page, so the last page (hasNextPage false) turns load-more off.
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
    }

    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The type extra 8 is passed to SearchActivity, which decides what it means.
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type",8));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_strategy;
    }

}

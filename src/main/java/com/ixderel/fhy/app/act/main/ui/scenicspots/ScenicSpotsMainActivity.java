/*
 * Lists scenic spots a page at a time. initData attaches the presenter and asks for page 1, and
 * the presenter answers through setData, which replaces or extends the adapter's rows and turns
 * load-more on or off. Pull-to-refresh asks for page 1 again, and load-more asks for the page
 * after the one kept in listPageBean, so that field is the screen's only paging state. A tap on a
 * row's child view opens the detail screen with that spot's id, and search opens SearchActivity
 * with type 2.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ScenicSpotsMainContract;
import com.ixderel.fhy.app.act.main.ui.scenicspots.presenter.ScenicSpotsMainPresenter;
import com.ixderel.fhy.app.act.me.ui.adapter.CollectionRzjdAdapter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;

/**
 * 人文景点: the scenic spots page by page; a row opens ScenicSpotsDetailActivity.
 */
public class ScenicSpotsMainActivity extends BaseMvpActivity<ScenicSpotsMainPresenter> implements ScenicSpotsMainContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    CollectionRzjdAdapter adapter;
    /**
     * The last page received; load-more asks for its next page.
     */
    ListPageBean<SceniceSpotBean> listPageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenic_spots_main;
    }

    @Override
    protected void initView() {
        pageTitle.setText("人文景点");
        // The adapter gets null for its data; its rows arrive later through setData.
        adapter = new CollectionRzjdAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Gives an 8 dp gap between rows, turned into pixels for the screen's density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        recyclerView.setAdapter(adapter);
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(1));
        // Reads listPageBean, which setData stores; setData also turns load-more off once a page
        // reports no next page.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(listPageBean.getNextPage()));
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
        // this.adapter is needed because the lambda's first parameter has the same name as the
        // field; position indexes the adapter's current rows.
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                startActivity(new Intent(mContext, ScenicSpotsDetailActivity.class).putExtra("id", this.adapter.getItem(position).getId())));
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new ScenicSpotsMainPresenter();
        // The view is attached before getData, so the presenter has a view to send setData to.
        mPresenter.attachView(this);
        mPresenter.getData(1);
    }

    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", 2));
                break;
        }
    }

    @Override
    public void setData(ListPageBean<SceniceSpotBean> bean) {
        // Stored before the rows change, so the next load-more asks for bean.getNextPage().
        listPageBean = bean;
        // Page 1 (first load or pull-to-refresh) replaces the rows; later pages append.
        if (bean.getPageNum() == 1) {
            adapter.resetData(bean.getList());
        } else {
            adapter.addData(bean.getList());
        }
        // With no next page, load-more is turned off, so getNextPage is not asked for past the
        // end; a later refresh that returns a page 1 with more pages turns it back on.
        refreshlayout.setEnableLoadMore(bean.isHasNextPage());
    }
}

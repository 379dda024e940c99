/*
 * Fragment that shows the user's collected 重庆言子 stories as a paged list. initData creates a
 * CollectDataPresenter with 3, attaches this view and requests page 1. Data reaches the adapter
 * only through setCollectionCqStoryInfo, the one contract callback with a body. Pull-to-refresh
 * requests page 1 again, and load-more requests the page after the last one received.
 */
package com.ixderel.fhy.app.act.me.ui.collection;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.adapter.CqStorysAdapter;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.me.contract.CollectDataContract;
import com.ixderel.fhy.app.act.me.presenter.CollectDataPresenter;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;

public class CollcetionFragmentCqyz extends BaseMvpFragment<CollectDataPresenter> implements CollectDataContract.View {
    public static CollcetionFragmentCqyz getInstance() {
        return new CollcetionFragmentCqyz();
    }

    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    CqStorysAdapter adapter;
    /**
     * Last page received. The load-more listener reads getNextPage from it, so a response must
     * have set it before a load-more fires.
     */
    ListPageBean listPageBean;

    @Override
    protected void initView() {
        // Starts with no data; rows appear once the first page is delivered.
        adapter = new CqStorysAdapter(null);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderRecyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        orderRecyclerView.setAdapter(adapter);
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(1));
        refreshlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(listPageBean.getNextPage()));
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
        // The lambda parameter named adapter shadows the field, so this.adapter is used to fetch
        // the clicked story. Its id opens PlayAudioActivity with isScroll set to false.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            Intent intent = new Intent(mContext, PlayAudioActivity.class);
            intent.putExtra("id", this.adapter.getItem(i).getId());
            intent.putExtra("isScroll", false);
            startActivity(intent);
        });
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new CollectDataPresenter(3);
        mPresenter.attachView(this);
        mPresenter.getData(1);
    }

    @Override
    public void setCollectionSpotBeanInfo(ListPageBean<SceniceSpotBean> data) {

    }

    @Override
    public void setCollectionCqStoryInfo(ListPageBean<CqStoryBean> data) {
        this.listPageBean=data;
        // Page 1 replaces the list, which is how a pull-to-refresh clears old rows; any later page
        // is appended.
        if (listPageBean.getPageNum() == 1) {
            adapter.resetData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        // Load-more stays enabled only while the response reports a next page.
        refreshlayout.setEnableLoadMore(data.isHasNextPage());
    }

    @Override
    public void setCollectionFoodInfo(ListPageBean<FoodShop> listPageBean) {

    }

    @Override
    public void setCollectionVideoInfo(ListPageBean<VideoBean> data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_list;
    }

    @Override
    public String getTitle() {
        return "重庆言子";
    }
}

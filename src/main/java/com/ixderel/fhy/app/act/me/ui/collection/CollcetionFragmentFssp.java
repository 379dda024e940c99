/*
 * Shows the user's collected videos as a paged two-column grid and opens the video player for a
 * tapped item. initData creates a CollectDataPresenter with argument 1, attaches this view and
 * requests page 1. Results come back through setCollectionVideoInfo, which replaces or extends the
 * adapter's rows and turns load-more on or off. Pull-to-refresh always asks for page 1, while
 * load-more asks for the page that the last stored ListPageBean names as next.
 */
package com.ixderel.fhy.app.act.me.ui.collection;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.act.me.contract.CollectDataContract;
import com.ixderel.fhy.app.act.me.presenter.CollectDataPresenter;
import com.ixderel.fhy.app.act.me.ui.adapter.CollectionVideoAdapter;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

public class CollcetionFragmentFssp extends BaseMvpFragment<CollectDataPresenter> implements CollectDataContract.View {
    public static CollcetionFragmentFssp getInstance() {
        return new CollcetionFragmentFssp();
    }


    /**
     * Created with null data and filled only through setCollectionVideoInfo.
     */
    CollectionVideoAdapter adapter;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Holds the most recent page received, because the load-more listener reads its next page
     * number.
     */
    ListPageBean listPageBean;

    @Override
    protected void initView() {
        adapter = new CollectionVideoAdapter(null);
        orderRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        orderRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext, 8.0F), true));
        orderRecyclerView.setAdapter(adapter);
        // These lambdas read mPresenter when a gesture fires, not when they are registered, so
        // they use the presenter assigned in initData.
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(1));
        refreshlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(listPageBean.getNextPage()));
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's own adapter parameter hides the field, so this.adapter is used to get
            // the tapped video's id. isScroll is sent to the player as false.
            startActivity(new Intent(mContext, TikTokActivity.class).putExtra("id", this.adapter.getItem(position).getId()).putExtra("isScroll", false));
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new CollectDataPresenter(1);
        mPresenter.attachView(this);
        mPresenter.getData(1);

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public String getTitle() {
        return "丰盛视频";
    }

    /**
     * Left empty because this fragment shows only video results, so food, spot and story callbacks
     * are ignored.
     */
    @Override
    public void setCollectionFoodInfo(ListPageBean<FoodShop> listPageBean) {

    }

    @Override
    public void setCollectionSpotBeanInfo(ListPageBean<SceniceSpotBean> listPageBean) {

    }

    @Override
    public void setCollectionCqStoryInfo(ListPageBean<CqStoryBean> listPageBean) {

    }

    @Override
    public void setCollectionVideoInfo(ListPageBean<VideoBean> listPageBean) {
        this.listPageBean= listPageBean;
        // Page 1 replaces the list, as after a refresh. Any other page is appended, so ten page-1
        // videos followed by ten page-2 videos give twenty rows.
        if(listPageBean.getPageNum()==1){
            adapter.resetData(listPageBean.getList());
        }else{
            adapter.addData(listPageBean.getList());
        }
        // Load-more stays enabled only while the response reports another page.
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
    }
}

/*
 * Shows one tab of a merchant's order list: the type (tab filter), store ID and store type come in
 * through the arguments bundle, and the list is then loaded page by page through the presenter.
 * The presenter answers through setData, which replaces or appends rows and switches load-more on
 * or off. The store type picks one of three adapters to display, and each adapter's child clicks
 * open a web detail page, delete an order, or, for shop orders, open the shipping screen. A delete
 * that succeeds, and every resume, trigger a refresh that reloads page 1.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.app.act.me.contract.StoreOrderContract;
import com.ixderel.fhy.app.act.me.presenter.StoreOrderPresenter;
import com.ixderel.fhy.app.act.me.ui.adapter.StoreFoodOrderAdapter;
import com.ixderel.fhy.app.act.me.ui.adapter.StoreScenicOrderAdapter;
import com.ixderel.fhy.app.act.me.ui.adapter.StoreShopOrderAdapter;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.StoreOrder;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;

public class StoreOrderListFragment extends BaseMvpFragment<StoreOrderPresenter> implements StoreOrderContract.View {
    /**
     * Set by the one-argument constructor, or read back from the arguments by getTitle.
     */
    String title;
    int type;
    int storeType;
    int merchantId;
    /**
     * Last page received. Load-more reads its next page number, and load-more stays disabled until
     * setData has stored one, so it is not read while null.
     */
    ListPageBean listPageBean;
    StoreShopOrderAdapter shopOrderAdapter;
    StoreFoodOrderAdapter storeFoodOrderAdapter;
    StoreScenicOrderAdapter scenicOrderAdapter;

    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    public StoreOrderListFragment() {
    }

    public StoreOrderListFragment(String title) {
        this.title = title;
    }

    /**
     * The tab title comes from the type: 0, 1 and 2 each have their own label, and any other value
     * gives an empty title. The merchant ID goes into the bundle under the key "storeId", which
     * initParams reads back.
     */
    public static StoreOrderListFragment getInstance(int type, int merchantId, int storeType) {
        String title = type == 2 ? "已完成" : type == 1 ? "待使用" : type == 0 ? "全部" : "";
        StoreOrderListFragment fragment = new StoreOrderListFragment(title);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("storeType", storeType);
        bundle.putInt("storeId", merchantId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initParams(Bundle bundle) {
        merchantId = bundle.getInt("storeId");
        type = bundle.getInt("type");
        storeType = bundle.getInt("storeType");
    }

    @Override
    protected void initView() {
        // All three adapters are built whatever the store type, so setAdapterControll and
        // registEmptyView can act on each of them. Only the one chosen below is attached.
        shopOrderAdapter = new StoreShopOrderAdapter(null);
        storeFoodOrderAdapter = new StoreFoodOrderAdapter(null);
        scenicOrderAdapter = new StoreScenicOrderAdapter(null);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderRecyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        // storeType: 1 scenic, 2 food, 3 shop
        if (storeType == 2) {
            orderRecyclerView.setAdapter(storeFoodOrderAdapter);
        } else if (storeType == 1) {
            orderRecyclerView.setAdapter(scenicOrderAdapter);
        } else if (storeType == 3) {
            orderRecyclerView.setAdapter(shopOrderAdapter);
        }
        // Load-more starts off. setData turns it on only when the server reports another page.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh always asks for page 1, which makes setData replace the list.
            // mPresenter is read when the refresh fires, so it must already be set by initData.
            mPresenter.getOrders(type, 1, merchantId);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getOrders(type, listPageBean.getNextPage(), merchantId);
        });
        registEmptyView(shopOrderAdapter);
        registEmptyView(storeFoodOrderAdapter);
        registEmptyView(scenicOrderAdapter);
        registFinishLoad(refreshlayout);
        setAdapterControll();
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created here, not injected, and attached before the first request so
        // that its callbacks reach this view.
        mPresenter = new StoreOrderPresenter();
        mPresenter.attachView(this);
        mPresenter.getOrders(type, 1, merchantId);

    }

    @Override
    public String getTitle() {
        // When Android recreates a fragment it uses the no-argument constructor, which leaves
        // title null. The title is then taken from the arguments that getInstance stored.
        if (this.title == null && getArguments() != null) {
            this.title = getArguments().getString("title");
        }
        return this.title;
    }

    @Override
    public void setData(ListPageBean<StoreOrder> storeOrderListPageBean) {
        listPageBean = storeOrderListPageBean;
        if (storeOrderListPageBean.getPageNum() == 1) {
            if (this.storeType == 2) {
                storeFoodOrderAdapter.resetData(storeOrderListPageBean.getList());
            } else if (this.storeType == 1) {
                scenicOrderAdapter.resetData(storeOrderListPageBean.getList());
            } else if (this.storeType == 3) {
                shopOrderAdapter.resetData(storeOrderListPageBean.getList());
            }
        } else {
            if (this.storeType == 2) {
                storeFoodOrderAdapter.addData(storeOrderListPageBean.getList());
            } else if (this.storeType == 1) {
                scenicOrderAdapter.addData(storeOrderListPageBean.getList());
            } else if (this.storeType == 3) {
                shopOrderAdapter.addData(storeOrderListPageBean.getList());
            }
        }
        refreshlayout.setEnableLoadMore(storeOrderListPageBean.isHasNextPage());
    }

    @Override
    public void deleteSuc() {
        // autoRefresh runs the refresh listener, which reloads page 1, so the deleted order drops
        // out of the list.
        refreshlayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the fragment, so changes made on the detail or shipping
        // screens show up.
        refreshlayout.autoRefresh();
    }

    void setAdapterControll() {
        scenicOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreOrder storeOrder = scenicOrderAdapter.getItem(position);
            String url;
            switch (view.getId()) {
                case R.id.lay_all:
                    // The detail page is a bundled local HTML app. The session token and order
                    // code are passed in the URL fragment's query, with userType=2.
                    url = "file:///android_asset/html/dist/index.html#/user/orderDetail?token=" + SPUtils.getToken(mContext) + "&orderCode=" + storeOrder.getOrderCode() + "&userType=2";
                    mContext.startActivity(new Intent(mContext, CstWebActivity.class).putExtra("url", url));
                    break;
                case R.id.tv_delete:
                    mPresenter.delete(storeOrder.getOrderCode());
                    break;
            }
        });
        storeFoodOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreOrder storeOrder = storeFoodOrderAdapter.getItem(position);
            String url;
            switch (view.getId()) {
                case R.id.lay_all:
                    url = "file:///android_asset/html/dist/index.html#/user/orderDetail?token=" + SPUtils.getToken(mContext) + "&orderCode=" + storeOrder.getOrderCode() + "&userType=2";
                    mContext.startActivity(new Intent(mContext, CstWebActivity.class).putExtra("url", url));
                    break;
                case R.id.tv_delete:
                    mPresenter.delete(storeOrder.getOrderCode());
                    break;
            }
        });
        // Shop orders add a tv_post button that opens SendGoodsActivity with the order code. The
        // scenic and food adapters handle only the detail and delete clicks.
        shopOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreOrder storeOrder = shopOrderAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_post:
                    startActivity(new Intent(mContext, SendGoodsActivity.class).putExtra("orderCode", storeOrder.getOrderCode()));
                    break;
                case R.id.lay_all:
                    String url = "file:///android_asset/html/dist/index.html#/user/orderDetail?token=" + SPUtils.getToken(mContext) + "&orderCode=" + storeOrder.getOrderCode() + "&userType=2";
                    mContext.startActivity(new Intent(mContext, CstWebActivity.class).putExtra("url", url));
                    break;
                case R.id.tv_delete:
                    mPresenter.delete(storeOrder.getOrderCode());
                    break;
            }
        });
    }
}

/*
 * Shows the coupon center list and lets the user claim coupons through CouponPresenter. A refresh
 * requests page 1, and a load-more requests the next page recorded in the last ListPageBean.
 * setData replaces the adapter data for page 1 and appends for later pages. A claim calls
 * addCoupon, and addSuc then flags the matching loaded row as received instead of reloading. Each
 * onResume starts an auto refresh, which reloads page 1 through the refresh listener.
 */
package com.ixderel.fhy.app.act.me.ui.mycoupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.contract.CouponContract;
import com.ixderel.fhy.app.act.me.presenter.CouponPresenter;
import com.ixderel.fhy.app.act.me.ui.adapter.CouponGetterAdapter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.common.HintDialog;

public class GetCouponActivity extends BaseMvpActivity<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Last page handed to setData. The load-more listener reads its next page number from it.
     */
    ListPageBean listPageBean;
    CouponGetterAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the refresh listener set in initView, so every return to the foreground reloads
        // page 1.
        refreshlayout.autoRefresh();
    }

    @Override
    protected void initView() {
        pageTitle.setText("领券中心");
        // Starts empty. Rows arrive only through setData.
        adapter = new CouponGetterAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 11)));
        recyclerView.setAdapter(adapter);
        refreshlayout.setOnRefreshListener(refreshLayout ->
                mPresenter.getCoilCenter(1));
        refreshlayout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.getCoilCenter(listPageBean.getNextPage()));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon coupon = this.adapter.getItem(position);
            switch (view.getId()) {
                case R.id.select://领取
                    // An isReceive value of 1 means the coupon is already claimed, so tapping it
                    // sends no request.
                    if (coupon.getIsReceive() != 1) {
                        mPresenter.addCoupon(coupon.getId());
                    }
                    break;
                case R.id.introduct://使用说明
                    showDialog(coupon.getIntroduce());
                    break;
            }
        });
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    public void initData() {
        // The presenter is created and attached before the first page request, because its
        // callbacks reach back into this view.
        mPresenter = new CouponPresenter();
        mPresenter.attachView(this);
        mPresenter.getCoilCenter(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_coupon;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void setData(ListPageBean<Coupon> couponListPageBean) {
        this.listPageBean = couponListPageBean;
        // Load-more is offered only while the response reports another page.
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
        // Page 1 replaces the list, as after a refresh. Any other page appends, so a pageNum of 2
        // adds its rows after page 1's rows.
        if (listPageBean.getPageNum() == 1) {
            adapter.resetData(couponListPageBean.getList());
        } else {
            adapter.addData(couponListPageBean.getList());
        }
    }

    @Override
    public void addSuc(int couponId) {
        // Linear search by id. The first match is flagged as received and the list is redrawn. An
        // id not among the loaded rows changes nothing.
        for (Coupon coupon : adapter.getData()) {
            if (coupon.getId() == couponId) {
                coupon.setIsReceive(1);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    void showDialog(String msg) {
        new HintDialog(mContext, "使用说明", msg).show();
    }
}

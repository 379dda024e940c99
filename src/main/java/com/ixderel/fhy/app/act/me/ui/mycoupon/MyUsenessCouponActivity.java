/*
 * Lists coupons of type 1 using the same paging and selection flow as MyCouponActivity, but with
 * CouponUsenessAdapter, a different layout and no footer or get_coupon view. Refresh asks for page
 * 1, load-more asks for the next page of the last ListPageBean, and setData resets or appends by
 * page number. Tapping select returns the coupon as the "coupon" extra with RESULT_OK and
 * finishes.
 */
package com.ixderel.fhy.app.act.me.ui.mycoupon;

import android.content.Intent;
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
import com.ixderel.fhy.app.act.me.ui.adapter.CouponUsenessAdapter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.common.HintDialog;

public class MyUsenessCouponActivity extends BaseMvpActivity<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    CouponUsenessAdapter adapter;
    /**
     * Last page received from setData. It is needed by the load-more listener.
     */
    ListPageBean listPageBean;
    @Override
    protected void onResume() {
        super.onResume();
        // Requests page 1 of type 1 on every return to the foreground.
        mPresenter.getCoupons(1,1);
    }

    @Override
    protected void initView() {
        pageTitle.setText("失效优惠券");
        adapter=new CouponUsenessAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext,11)));
        recyclerView.setAdapter(adapter);
        // Load-more stays off until setData reports a next page, so listPageBean is set before
        // load-more can fire.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout ->
                mPresenter.getCoupons(1, 1));
        refreshlayout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.getCoupons(listPageBean.getNextPage(),1));

        // this.adapter is used because the lambda parameter named adapter shadows the field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon coupon=this.adapter.getItem(position);
            switch (view.getId()){
                case R.id.introduct://使用说明
                    showDialog(coupon.getIntroduce());
                    break;
                case R.id.select://选择
                    // Hands the selected coupon back to the activity that started this one.
                    setResult(RESULT_OK,new Intent().putExtra("coupon",coupon));
                    finish();
                    break;
            }
        });

        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    public void initData() {
        mPresenter = new CouponPresenter();
        mPresenter.attachView(this);
        // Attaches the presenter before the first type-1 request, since its callbacks call setData
        // on this view.
        mPresenter.getCoupons(1,1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_useless;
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
        listPageBean=couponListPageBean;
        // Load-more follows hasNextPage on each response.
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
        // Page 1 replaces the current rows, and any later page appends to them.
        if(listPageBean.getPageNum()==1){
            adapter.resetData(couponListPageBean.getList());
        }else {
            adapter.addData(couponListPageBean.getList());
        }
    }

    @Override
    public void addSuc(int couponId) {

    }

    void showDialog(String msg){
        new HintDialog(mContext,"使用说明",msg).show();
    }
}

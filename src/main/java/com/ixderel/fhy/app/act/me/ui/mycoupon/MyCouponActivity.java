/*
 * Lists the user's coupons of type 0 and lets the caller pick one. Tapping select returns the
 * coupon as the "coupon" extra with RESULT_OK and closes the screen. Paging follows
 * CouponPresenter.getCoupons: refresh asks for page 1, and load-more asks for the next page of the
 * last ListPageBean. setData resets the data for page 1 and appends otherwise. A footer opens
 * MyUsenessCouponActivity, and the get_coupon view opens GetCouponActivity.
 */
package com.ixderel.fhy.app.act.me.ui.mycoupon;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.CouponAdapter;
import com.ixderel.fhy.app.act.me.contract.CouponContract;
import com.ixderel.fhy.app.act.me.presenter.CouponPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.common.HintDialog;

public class MyCouponActivity extends BaseMvpActivity<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    CouponAdapter adapter;
    /**
     * Last page from setData. It is read by the load-more listener for the next page number.
     */
    ListPageBean listPageBean;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 of type-0 coupons each time the screen returns to the foreground, for
        // example after coming back from GetCouponActivity.
        mPresenter.getCoupons(1,0);
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的优惠券");
        adapter=new CouponAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext,11)));
        recyclerView.setAdapter(adapter);
        // Load-more stays off until setData sees hasNextPage. This keeps the load-more listener
        // from reading listPageBean before any page has arrived.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout ->
                mPresenter.getCoupons(1, 0));
        refreshlayout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.getCoupons(listPageBean.getNextPage(),0));

        // The lambda's adapter parameter shadows the field, so the field is reached through
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon coupon=this.adapter.getItem(position);
            switch (view.getId()){
                case R.id.introduct://使用说明
                    showDialog(coupon.getIntroduce());
                    break;
                case R.id.select://选择
                    // Sends the chosen coupon back to the activity that started this one, then
                    // finishes.
                    setResult(RESULT_OK,new Intent().putExtra("coupon",coupon));
                    finish();
                    break;
            }
        });

        // Footer row that opens MyUsenessCouponActivity when tapped. It is added once here rather
        // than in setData.
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_coupon_useless,null,false);
        view.setOnClickListener(v -> startActivity(new Intent(mContext,MyUsenessCouponActivity.class)));
        adapter.addFooterView(view);

        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    public void initData() {
        // Creates and attaches the presenter before requesting page 1 of type 0.
        mPresenter = new CouponPresenter();
        mPresenter.attachView(this);
        mPresenter.getCoupons(1,0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }
    /**
     * Both the back and get_coupon views route to this single handler.
     */
    @OnClick({R.id.back,R.id.get_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_coupon:
                startActivity(new Intent(mContext,GetCouponActivity.class));
                break;
        }
    }

    @Override
    public void setData(ListPageBean<Coupon> couponListPageBean) {
        listPageBean=couponListPageBean;
        // Enables load-more only while the server reports more pages.
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
        // Page 1 replaces the rows, and later pages append. For example, a refresh after paging to
        // 3 drops pages 2 and 3.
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

/*
 * Lets the user pick a coupon and returns it to the caller as the "coupon" extra with RESULT_OK.
 * It launches in one of two ways: with goodsId, storeId and buynum, where the presenter fetches
 * coupons and hands them back through setData, or with a ready list of coupons, which is shown
 * directly with pull-to-refresh turned off. Tapping an item's introduct view shows its
 * introduction in a HintDialog; tapping select ends the screen with that coupon.
 */
package com.ixderel.fhy.app.act.common;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.CouponAdapter;
import com.ixderel.fhy.app.act.common.contract.CouponSelectContract;
import com.ixderel.fhy.app.act.common.presenter.CouponSelectPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.common.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectActivity extends BaseMvpActivity<CouponSelectPresenter> implements CouponSelectContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    CouponAdapter adapter;
    int storeId;
    int goodsId;
    int buynum;
    /**
     * Backing list shared with the adapter; null until initData reads the coupons extra or setData
     * creates it.
     */
    ArrayList<Coupon> mData;


    /**
     * Fetch mode: the three ids go into the intent, and initData passes them to the presenter; the
     * choice comes back to the caller's onActivityResult under requestCode.
     */
    public static void startCoupon(Activity activity, int requestCode, int goodsId, int storeId, int buynum) {
        activity.startActivityForResult(new Intent(activity, CouponSelectActivity.class)
                .putExtra("goodsId", goodsId).putExtra("storeId", storeId).putExtra("buynum", buynum), requestCode);
    }

    /**
     * List mode: the coupons travel as a Serializable extra, so every Coupon in the list must be
     * serializable for the intent to carry them.
     */
    public static void startCoupon(Activity activity, int requestCode,  ArrayList<Coupon> coupons) {
        activity.startActivityForResult(new Intent(activity, CouponSelectActivity.class).putExtra("coupons", coupons), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        pageTitle.setText("选择优惠券");
        // mData is passed as it stands at this point; initData later calls resetData with the real
        // list.
        adapter = new CouponAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 11)));
        recyclerView.setAdapter(adapter);

        // Pull to refresh re-requests using goodsId, storeId and buynum as read from the
        // intent. It is turned off for the list-based launch.
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getCoupon(goodsId, storeId, buynum));
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);


        // Both cases look up the coupon by the tapped position, so the adapter's list must still
        // match what is on screen.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Coupon coupon = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.introduct:
                    showDialog(coupon.getIntroduce());
                    break;
                case R.id.select:
                    // The caller reads the chosen coupon under the key "coupon".
                    setResult(RESULT_OK,new Intent().putExtra("coupon",coupon));
                    finish();
                    break;
            }
        });
    }

    @Override
    public void initData() {
        // Missing extras default to 0; in list mode all three stay 0, and refresh is turned off
        // below so the listener never sends those zeros.
        storeId = getIntent().getIntExtra("storeId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        buynum = getIntent().getIntExtra("buynum", 0);
        mData = (ArrayList<Coupon>) getIntent().getSerializableExtra("coupons");
        // The presenter is created here, after initView registered the refresh listener; that
        // listener only reads mPresenter when a refresh fires, so it sees this instance.
        mPresenter = new CouponSelectPresenter();
        mPresenter.attachView(this);
        // This uses adapter and refreshlayout, so initView must already have run.
        if (mData!=null){
            adapter.resetData(mData);
            refreshlayout.setEnableRefresh(false);
        }else {
            mPresenter.getCoupon(goodsId, storeId, buynum);

        }

    }

    @Override
    public void setData(ListPageBean<Coupon> data) {
        // In list mode mData may already exist; otherwise the first result creates it.
        if (mData == null) {
            mData = new ArrayList<>();
        }

        // Clearing and refilling the same list keeps mData and the adapter on one object. For
        // example, a refresh that returns 3 coupons after an earlier 5 leaves exactly 3.
        mData.clear();
        mData.addAll(data.getList());
        adapter.resetData(mData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(List<Coupon> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }

        mData.clear();
        mData.addAll(data);
        adapter.resetData(mData);
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Shows the coupon's introduce text under a fixed dialog title.
     */
    void showDialog(String string){
        new HintDialog(mContext,"使用说明",string).show();
    }
}

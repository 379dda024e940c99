/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list and lets them add, edit or
 * delete one, or, when opened with type 1, pick one and hand it back to the caller. The presenter
 * fetches the list and pushes it back through setAddress. A refresh gesture, every onResume and a
 * completed delete each ask it to fetch again. Adding and editing happen in EditAddressActivity,
 * and the list picks up those changes because coming back here runs onResume.
 */
package com.ixderel.fhy.app.act.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.AddressSelectAdapter;
import com.ixderel.fhy.app.act.common.contract.SelectAddressContract;
import com.ixderel.fhy.app.act.common.presenter.SelectAddressPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.view.dialog.common.HintConfirmDialog;

import java.util.List;

public class SelectAddressActivity extends BaseMvpActivity<SelectAddressPresenter> implements SelectAddressContract.View {

    AddressSelectAdapter addressSelectAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.page_title)
    TextView pageTitle;
    /**
     * Mode read from the "type" extra. With 1, tapping a row returns that address as the result;
     * with any other value, including the default 0, row taps do nothing.
     */
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires the refresh listener set in initView, so returning from the edit screen reloads
        // the list.
        refreshlayout.autoRefresh();
    }

    @Override
    protected void initView() {
        pageTitle.setText("选择收货地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows arrive when the presenter calls setAddress.
        addressSelectAdapter = new AddressSelectAdapter(null);
        recyclerView.setAdapter(addressSelectAdapter);
        // The whole list comes from one request, so paging is turned off.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getAddress();
        });
        // One listener handles all three child views that the adapter registers on each row,
        // telling them apart by view id.
        addressSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.edit:
                    // Opens the editor with this row's address under the "add" extra; the add
                    // button opens the same screen without it.
                    startActivity(new Intent(mContext, EditAddressActivity.class)
                            .putExtra("add", addressSelectAdapter.getItem(position)));
                    break;
                case R.id.delete:
                    HintConfirmDialog hintConfirmDialog = new HintConfirmDialog(mContext, "删除", "是否删除地址");
                    // Deletion runs only after the user confirms. The dialog closes itself here,
                    // and the list reloads in deleteSuc.
                    hintConfirmDialog.setOkListener(view1 -> {
                        mPresenter.delete(addressSelectAdapter.getItem(position).getId());
                        hintConfirmDialog.dismiss();
                    });
                    hintConfirmDialog.show();
                    break;
                case R.id.lay_all:
                    if (type == 1) {
                        // Returns the chosen address under the "add" extra and closes.
                        setResult(Activity.RESULT_OK, new Intent().
                                putExtra("add", addressSelectAdapter.getItem(position)));
                        finish();
                    }
                    break;
            }
        });
        registEmptyView(addressSelectAdapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        mPresenter = new SelectAddressPresenter();
        mPresenter.attachView(this);
        mPresenter.getAddress();
    }

    @OnClick({R.id.back, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back reports RESULT_CANCELED, so a caller waiting for a selection gets no
                // address.
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.add:
                startActivity(new Intent(mContext, EditAddressActivity.class));
                break;
        }
    }

    @Override
    public void setAddress(List<OrderAddressBean> data) {
        addressSelectAdapter.resetData(data);
    }

    @Override
    public void addSuc() {

    }

    @Override
    public void editSuc() {

    }

    @Override
    public void deleteSuc() {
        // Reloads from the presenter instead of removing the row locally, so the list matches what
        // the presenter returns.
        mPresenter.getAddress();
    }
}

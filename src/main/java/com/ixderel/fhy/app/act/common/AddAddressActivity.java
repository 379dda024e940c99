/*
 * Shows the activity_add_address layout as an MVP view over SelectAddressPresenter; initView and
 * every contract callback have empty bodies, so address lists and add, delete or edit results that
 * reach it leave the screen unchanged.
 */
package com.ixderel.fhy.app.act.common;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.SelectAddressContract;
import com.ixderel.fhy.app.act.common.presenter.SelectAddressPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;

import java.util.List;

public class AddAddressActivity extends BaseMvpActivity<SelectAddressPresenter> implements SelectAddressContract.View {


    @Override
    protected int getLayoutId() {
        // Same layout that EditAddressActivity uses.
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {

    }


    @Override
    public void setAddress(List<OrderAddressBean> beans) {

    }

    @Override
    public void addSuc() {

    }

    @Override
    public void deleteSuc() {

    }

    @Override
    public void editSuc() {

    }

}

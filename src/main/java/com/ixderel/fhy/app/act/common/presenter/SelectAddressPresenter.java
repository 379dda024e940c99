/*
 * Manages order addresses through four requests: fetching the list, deleting by id, adding a bean
 * and editing a bean. Only getAddress returns data to the view; the other three just report
 * success. None of them reloads the list, so a fresh list needs a separate getAddress call. Each
 * success handler runs the inherited onNext before the view callback.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.SelectAddressContract;
import com.ixderel.fhy.app.act.common.model.SelectAddressModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class SelectAddressPresenter extends BasePresenter<SelectAddressContract.View>
        implements SelectAddressContract.Presenter {
    /**
     * One SelectAddressModel per presenter, shared by all four requests.
     */
    SelectAddressContract.Model model = new SelectAddressModel();

    @Override
    public void getAddress() {
        apply(model.getAddress())
                .subscribe(new ApiSubscriber<Optional<List<OrderAddressBean>>>(mView, SelectAddressPresenter.this) {
                    @Override
                    public void onNext(Optional<List<OrderAddressBean>> listOptional) {
                        super.onNext(listOptional);
                        mView.setAddress(listOptional.getIncludeNull());
                    }
                });
    }

    @Override
    public void delete(int id) {
        apply(model.delete(id))
                .subscribe(new ApiSubscriber<Optional<String>>(mView, SelectAddressPresenter.this) {
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        super.onNext(stringOptional);
                        mView.deleteSuc();
                    }
                });
    }

    @Override
    public void add(OrderAddressBean addressBean) {
        // add and edit take the same OrderAddressBean type and differ only in the model call and
        // the success callback.
        apply(model.add(addressBean))
                .subscribe(new ApiSubscriber<Optional<String>>(mView, SelectAddressPresenter.this) {
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        super.onNext(stringOptional);
                        mView.addSuc();
                    }
                });
    }

    @Override
    public void edit(OrderAddressBean addressBean) {
        apply(model.edit(addressBean))
                .subscribe(new ApiSubscriber<Optional<String>>(mView, SelectAddressPresenter.this) {
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        super.onNext(stringOptional);
                        mView.editSuc();
                    }
                });
    }
}

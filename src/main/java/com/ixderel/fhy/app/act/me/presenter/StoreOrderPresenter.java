/*
 * Loads pages of store orders and deletes orders for a view. Each request comes from the model,
 * passes through the base presenter's apply, and goes into an ApiSubscriber built with the view
 * and this presenter. A page reaches the view through setData, and a finished delete through
 * deleteSuc.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.StoreOrderContract;
import com.ixderel.fhy.app.act.me.model.StoreOrderModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.StoreOrder;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class StoreOrderPresenter extends BasePresenter<StoreOrderContract.View> implements StoreOrderContract.Presenter {

    /**
     * One model instance is made with the presenter and serves both the list request and the
     * delete request.
     */
    StoreOrderContract.Model model = new StoreOrderModel();

    @Override
    public void getOrders(int current, int type,int mode) {
        // Page size is fixed at 10. current picks the page, and type and mode go to the model
        // unchanged.
        apply(model.getOrderList(current, type, 10,mode))
                .subscribe(new ApiSubscriber<Optional<ListPageBean<StoreOrder>>>(mView,this) {
                    @Override
                    public void onNext(Optional<ListPageBean<StoreOrder>> storeOrderOptional) {
                        super.onNext(storeOrderOptional);
                        // super.onNext runs first, then the view receives the page value unwrapped
                        // with getIncludeNull.
                        mView.setData(storeOrderOptional.getIncludeNull());
                    }
                });
    }

    @Override
    public void delete(String orderID) {
        apply(model.delete(orderID))
                .subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        super.onNext(stringOptional);
                        // The view is told of success once the delete response arrives. The
                        // returned string is not read.
                        mView.deleteSuc();
                    }
                });
    }
}

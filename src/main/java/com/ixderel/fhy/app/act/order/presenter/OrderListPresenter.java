/*
 * Drives the order list screen: each method asks the model for an Observable, passes it through
 * apply, subscribes with an ApiSubscriber tied to the view, and on onNext hands the result to the
 * view. The model field is created with the presenter and shared by all three calls; mView is used
 * inside the callbacks, so the view must be attached before any call.
 */
package com.ixderel.fhy.app.act.order.presenter;

import com.ixderel.fhy.app.act.order.contract.OrderListContract;
import com.ixderel.fhy.app.act.order.model.OrderListModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    OrderListContract.Model model = new OrderListModel();

    @Override
    public void getOrders(int status, int pageIndex, String goods_name) {
        // 0 requests without a state filter, other values are shifted down by one
        String state = status != 0 ? String.valueOf(status - 1) : null;
        // For example status 2 requests state "1" and status 0 sends null; the page size is fixed
        // at 10.
        apply(model.getOrderList(state, pageIndex, 10, goods_name)).subscribe(new ApiSubscriber<Optional<ListPageBean<Order>>>(mView, this) {
            @Override
            public void onNext(Optional<ListPageBean<Order>> orderOptional) {
                super.onNext(orderOptional);
                mView.setData(orderOptional.getIncludeNull());
            }
        });
    }

    @Override
    public void cancer(String id) {
        apply(model.cancer(id)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                super.onNext(stringOptional);
                // The view hears of success only through onNext; nothing here calls it on error.
                mView.cancerSuc();
            }
        });
    }

    @Override
    public void delete(String id) {
        apply(model.delete(id)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                super.onNext(stringOptional);
                mView.deleteSuc();
            }
        });
    }
}

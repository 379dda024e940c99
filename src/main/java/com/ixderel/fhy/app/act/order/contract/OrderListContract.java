/*
 * Declares the order list screen's three roles: the model returns Rx Observables for listing,
 * cancelling and deleting, the presenter takes the screen's requests, and the view gets a page or
 * a success callback.
 */
package com.ixderel.fhy.app.act.order.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface OrderListContract {

    interface Model {
        /**
         * status is a String so the presenter can pass null to ask for every state.
         */
        Observable<BaseResult<ListPageBean<Order>>> getOrderList(String status, int pageIndex, int pageSize, String goods_name);
        Observable<BaseResult<String>> cancer(String id);
        Observable<BaseResult<String>> delete(String id);
    }

    public interface View extends BaseView {
        void setData(ListPageBean<Order> orderls);
        void cancerSuc();
        void deleteSuc();
    }

    interface Presenter {
        void getOrders(int status, int pageIndex, String goods_name);
        void cancer(String id);
        void delete(String id);
    }
}

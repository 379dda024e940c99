/*
 * Implements the order list model by forwarding each call to the shared Retrofit API client and
 * returning the client's Observable for the presenter to subscribe to.
 */
package com.ixderel.fhy.app.act.order.model;

import com.ixderel.fhy.app.act.order.contract.OrderListContract;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class OrderListModel implements OrderListContract.Model {

    @Override
    public Observable<BaseResult<ListPageBean<Order>>> getOrderList(String status, int pageIndex, int pageSize, String goods_name) {
        return RetrofitClient.getInstance().getMeApi().getOrderList(status, pageIndex, pageSize, null);
    }

    @Override
    public Observable<BaseResult<String>> cancer(String id) {
        // Cancel and delete are both sent as order updates keyed by the order id.
        return RetrofitClient.getInstance().getMeApi().updateOrderByCancel(id);
    }

    @Override
    public Observable<BaseResult<String>> delete(String id) {
        return RetrofitClient.getInstance().getMeApi().updateOrderByDelete(id);
    }
}

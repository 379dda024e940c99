/*
 * Lists a merchant's orders page by page and deletes one order by its string id through the me
 * API.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.StoreOrderContract;
import com.ixderel.fhy.app.bean.StoreOrder;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class StoreOrderModel implements StoreOrderContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<StoreOrder>>> getOrderList(int type, int pageNum, int pageSize, int id) {
        // The endpoint takes pageNum, pageSize, type, id, which is a different order from this
        // method's parameters. Keep the mapping aligned if either signature changes.
        return RetrofitClient.getInstance().getMeApi()
                .getMerchantOrderList(pageNum, pageSize, type, id);
    }

    @Override
    public Observable<BaseResult<String>> delete(String id) {
        return RetrofitClient.getInstance().getMeApi()
                .updateOrderByDelete(id);
    }
}

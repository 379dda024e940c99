/*
 * Builds the order-confirm requests: fetching order lines for given cart ids, and saving the
 * order. Each method returns the main API's Observable for the presenter to subscribe to.
 */
package com.ixderel.fhy.app.act.main.ui.shop.model;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ConfirShopGoodsContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.OrderConfirInfoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirShopGoodsModel extends BaseModel implements ConfirShopGoodsContract.Model {
    @Override
    public Observable<BaseResult<List<OrderConfirInfoBean>>> getOrderList(List<String> ids) {
        HashMap<String, Object> map = new HashMap<>();
        // The id list goes under the key "ids" in a map argument and is not serialized into a
        // body.
        map.put("ids",ids);
        return RetrofitClient.getInstance().getMainApi().getShoppingByCar(map);
    }

    @Override
    public Observable<BaseResult<List<String>>> createOrder(List<ConfirShopGoodsContract.CreateOrderParam> list) {
        // The whole list becomes one JSON string through the inherited gson, and createRequestBody
        // wraps that string for the save call.
        return RetrofitClient.getInstance().getMainApi().saveShoppingOrder(createRequestBody(gson.toJson(list)));
    }
}

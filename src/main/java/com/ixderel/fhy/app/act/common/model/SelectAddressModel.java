/*
 * Manages order addresses through the me-API: listing them, deleting one by id, and adding or
 * editing one. For add and edit, the whole OrderAddressBean is serialized to JSON via the
 * inherited gson and createRequestBody.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.SelectAddressContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAddressModel extends BaseModel implements SelectAddressContract.Model {
    @Override
    public Observable<BaseResult<List<OrderAddressBean>>> getAddress() {
        return RetrofitClient.getInstance().getMeApi().queryAddressList();
    }

    @Override
    public Observable<BaseResult<String>> delete(int id) {
        // The id is sent as a string inside a one-entry map, so id 7 becomes the JSON object
        // {"id":"7"} before wrapping.
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        return RetrofitClient.getInstance().getMeApi().deleteAddresss(createRequestBody(gson.toJson(map)));
    }

    @Override
    public Observable<BaseResult<String>> add(OrderAddressBean orderAddressBean) {
        // add and edit send the same bean shape; which operation applies is decided only by the
        // endpoint chosen.
        return RetrofitClient.getInstance().getMeApi().addAddress(createRequestBody(gson.toJson(orderAddressBean)));
    }

    @Override
    public Observable<BaseResult<String>> edit(OrderAddressBean orderAddressBean) {
        return RetrofitClient.getInstance().getMeApi().editAddress(createRequestBody(gson.toJson(orderAddressBean)));
    }
}

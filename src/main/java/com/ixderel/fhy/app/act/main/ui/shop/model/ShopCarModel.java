/*
 * Backs the cart screen with two requests: listing the cart entries and deleting one entry by id.
 */
package com.ixderel.fhy.app.act.main.ui.shop.model;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopCarContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.ShopCarBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarModel  extends BaseModel implements ShopCarContract.Model {


    @Override
    public Observable<BaseResult<List<ShopCarBean>>> getCarList() {
        return RetrofitClient.getInstance().getMainApi().queryShoppingCarList();
    }

    @Override
    public Observable<BaseResult<String>> delete(String id) {
        // The id goes into a one-entry map that is sent as a JSON body. The confirm-order model
        // does not do this: it passes its map as it is.
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        return RetrofitClient.getInstance().getMainApi().deleteShoppingCar(createRequestBody(gson.toJson(map)));
    }
}

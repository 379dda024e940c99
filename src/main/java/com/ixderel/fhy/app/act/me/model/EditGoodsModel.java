/*
 * Saves goods for three kinds of shop: ordinary shop goods, scenic or travel goods, and food
 * goods. Each method serializes its whole parameter object to a JSON body. It then picks the add
 * or update endpoint by the object's id, so a caller creates an item by leaving id at 0 and edits
 * one by setting its existing id.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.EditGoodsContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class EditGoodsModel extends BaseModel implements EditGoodsContract.Model {

    @Override
    public Observable<BaseResult<String>> editShopGoods(EditGoodsContract.ParamShopGoods paramShopGoods) {
        // An id of 0 marks a new item and goes to the add endpoint. Any other value, such as 42,
        // goes to update, with that id included in the JSON.
        if (paramShopGoods.getId() == 0) {
            return RetrofitClient.getInstance().getMeApi()
                    .addShoppingGoods(createRequestBody(gson.toJson(paramShopGoods)));
        } else {
            return RetrofitClient.getInstance().getMeApi()
                    .updateShoppingGoods(createRequestBody(gson.toJson(paramShopGoods)));
        }
    }

    @Override
    public Observable<BaseResult<String>> editScenicShopGoods(EditGoodsContract.ParamScenicGoods goods) {
        if (goods.getId() == 0) {
            return RetrofitClient.getInstance().getMeApi()
                    .addTravelGoods(createRequestBody(gson.toJson(goods)));
        } else {
            return RetrofitClient.getInstance().getMeApi()
                    .updateTravelGoods(createRequestBody(gson.toJson(goods)));
        }
    }

    @Override
    public Observable<BaseResult<String>> editFoodShopGoods(EditGoodsContract.ParamFoodGoods paramFoodGoods) {
        if ((paramFoodGoods.getId() == 0)) {
            return RetrofitClient.getInstance().getMeApi()
                    .addFoodGoods(createRequestBody(gson.toJson(paramFoodGoods)));
        } else {
            return RetrofitClient.getInstance().getMeApi()
                    .updateFoodGoods(createRequestBody(gson.toJson(paramFoodGoods)));
        }
    }
}

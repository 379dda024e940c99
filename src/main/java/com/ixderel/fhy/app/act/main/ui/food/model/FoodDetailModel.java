/*
 * Forwards each detail request to the main API by id. Detail loading passes the int straight
 * through. Praise and cancel praise each wrap it in a one-entry string map.
 */
package com.ixderel.fhy.app.act.main.ui.food.model;

import com.ixderel.fhy.app.act.main.ui.food.contract.FoodDetailContract;
import com.ixderel.fhy.app.bean.FoodShopDetail;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FoodDetailModel implements FoodDetailContract.Model {
    @Override
    public Observable<BaseResult<FoodShopDetail>> getDetail(int id) {
        return RetrofitClient.getInstance().getMainApi().getFoods(id);
    }

    @Override
    public Observable<BaseResult<String>> praiseFood(int id) {
        // The id is sent as a string under the key "id", so an id of 42 becomes {"id": "42"}.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        return RetrofitClient.getInstance().getMainApi().praiseFood(map);
    }

    @Override
    public Observable<BaseResult<String>> cancerPraiseFood(int id) {
        // Builds the same one-entry map as praiseFood, but for cancelPraiseFood.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        return RetrofitClient.getInstance().getMainApi().cancerPraiseFood(map);
    }
}

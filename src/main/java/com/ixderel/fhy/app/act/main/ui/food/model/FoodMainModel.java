/*
 * Forwards the food list query and the area lookup to the main API without changing anything. The
 * results come back as the API's Observables.
 */
package com.ixderel.fhy.app.act.main.ui.food.model;

import com.ixderel.fhy.app.act.main.ui.food.contract.FoodMainContract;
import com.ixderel.fhy.app.bean.FoodAreaBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

public class FoodMainModel implements FoodMainContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<FoodShop>>> getData(int page, int pageSize, String title, String area, String type, String query, String latitude, String longitude) {
        // The eight arguments pass in the same order to queryFoodsList. Adding or reordering a
        // filter means changing the contract, this call and the API method together.
        return RetrofitClient.getInstance().getMainApi().queryFoodsList(page, pageSize, title, area, type, query,latitude,longitude);
    }

    @Override
    public Observable<BaseResult<List<FoodAreaBean>>> getArea() {
        // The area list comes from getRegionList and needs no parameters.
        return RetrofitClient.getInstance().getMainApi().getRegionList();
    }
}

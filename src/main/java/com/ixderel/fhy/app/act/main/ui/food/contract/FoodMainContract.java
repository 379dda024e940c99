/*
 * MVP contract for the food list screen. It covers a paged shop query filtered by title, area,
 * type, a query string and latitude/longitude, and it loads FoodAreaBean entries for the View.
 */
package com.ixderel.fhy.app.act.main.ui.food.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.FoodAreaBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

import java.util.List;

public interface FoodMainContract {
    interface View extends BaseView {
        void setFoodData(ListPageBean bean);

        void setFoodArea(List<FoodAreaBean> tabBeans);
    }

    interface Model {
       Observable<BaseResult<ListPageBean<FoodShop>>> getData(int page,int pageSize,String title,String area,String type,String query,String latitude,String longitude);
        Observable<BaseResult<List<FoodAreaBean>>> getArea();
    }

    interface Presenter {
        /**
         * Unlike Model.getData, this takes no pageSize, so the implementing presenter has to
         * supply one itself. Coordinates are passed as strings.
         */
        void getData(int page, String title, String area, String type, String query,String latitude,String longitude);
        void getArea();
    }
}

/*
 * Defines the model, view and presenter roles for the home screen. The model exposes two RxJava
 * streams of wrapped server results, and the presenter's two show methods request them. The view
 * then receives the unwrapped news page and data group.
 */
package com.ixderel.fhy.app.act.main.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.home.HomeDataGroup;
import com.ixderel.fhy.app.bean.home.HomeNews;

import io.reactivex.Observable;

public interface FragmentHomeContract {
    interface Model {
        Observable<BaseResult<ListPageBean<HomeNews>>> getHomeNews();
        Observable<BaseResult<HomeDataGroup>> getHomeData();
    }

    interface View extends BaseView {
        void setHomeNewsInfo(ListPageBean<HomeNews> listData);

        void setListData(HomeDataGroup listData);
    }

    interface Presenter {
        void showNewsData();
        void showListData();
    }
}

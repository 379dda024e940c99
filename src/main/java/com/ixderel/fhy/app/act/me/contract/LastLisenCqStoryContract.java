/*
 * Contract for loading a paged list of CqStoryBean items for a given ransePrice value, with each
 * result page handed to the View through setData.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface LastLisenCqStoryContract {

    interface Model {
        Observable<BaseResult<ListPageBean<CqStoryBean>>> getList(int ransePrice, int page);

    }

    interface View extends BaseView{
        void setData(ListPageBean<CqStoryBean> data);
    }

    interface Presenter {
        /**
         * Takes no page, so the presenter chooses the page it passes to Model.getList.
         */
        void getData(int ransePrice);

    }

}

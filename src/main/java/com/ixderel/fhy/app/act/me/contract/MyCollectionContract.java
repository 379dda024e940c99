/*
 * Contract for loading pages of CollectionBean items by type and page number and handing each page
 * to the View.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.me.CollectionBean;

import io.reactivex.Observable;

public interface MyCollectionContract {
    interface Model {
        Observable<BaseResult<ListPageBean<CollectionBean>>> getCollection(int type, int page);

    }

    interface View extends  BaseView{
        /**
         * The type comes back with the page, so the view can tell which type a result belongs to
         * when it requests several.
         */
        void setData(int type,ListPageBean<CollectionBean> bean);

    }

    interface Presenter {
        void getData(int type, int page);

    }
}

/*
 * Describes loading a user's collected items: the model has a getCollection call keyed by an int
 * type plus one typed paged call each for videos, stories, scenic spots and food shops, and the
 * view has a setter for each of those four lists.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.me.CollectionBean;

import io.reactivex.Observable;

public interface CollectDataContract {

    interface View extends BaseView {
        void setCollectionSpotBeanInfo(ListPageBean<SceniceSpotBean> data);

        void setCollectionFoodInfo(ListPageBean<FoodShop> data);

        void setCollectionVideoInfo(ListPageBean<VideoBean> data);
        void setCollectionCqStoryInfo(ListPageBean<CqStoryBean> data);
    }

    interface Model {
        /**
         * Takes an int type alongside paging and returns CollectionBean pages rather than one of
         * the four typed lists.
         */
        Observable<BaseResult<ListPageBean<CollectionBean>>> getCollection(int type, int page, int pageSize);

        Observable<BaseResult<ListPageBean<VideoBean>>> getCollectionVideo(int page, int pageSize);
        Observable<BaseResult<ListPageBean<CqStoryBean>>> getCollectionCqyz(int page, int pageSize);

        Observable<BaseResult<ListPageBean<SceniceSpotBean>>> getCollectionScenice(int page, int pageSize);

        Observable<BaseResult<ListPageBean<FoodShop>>> getCollectionFood(int page, int pageSize);
    }

    interface Presenter {
        /**
         * Only a page number is exposed, so the implementation picks the page size and which model
         * call to make.
         */
        void getData(int page);
    }
}

/*
 * Supplies paged lists of the user's collected items. Each method forwards its page arguments
 * straight to one collection endpoint of the me API and returns that Observable unchanged. One
 * method takes a type code and yields generic CollectionBean items. The other four call fixed
 * endpoints typed to scenic spots, videos, food shops or story entries, so callers choose the
 * category by method rather than by code.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.CollectDataContract;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.me.CollectionBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class CollectDataModel implements CollectDataContract.Model {

    /**
     * The type code goes to the server as is, and no range check happens here.
     */
    @Override
    public Observable<BaseResult<ListPageBean<CollectionBean>>> getCollection(int type, int page, int pageSize) {
        return RetrofitClient.getInstance().getMeApi().getCollection(type, page, pageSize);
    }

    @Override
    public Observable<BaseResult<ListPageBean<SceniceSpotBean>>> getCollectionScenice(int page, int pageSize) {
        return RetrofitClient.getInstance().getMeApi().getCollectionScenic(page, pageSize);
    }

    @Override
    public Observable<BaseResult<ListPageBean<VideoBean>>> getCollectionVideo(int page, int pageSize) {
        return RetrofitClient.getInstance().getMeApi().getCollectionVideo(page, pageSize);
    }

    @Override
    public Observable<BaseResult<ListPageBean<FoodShop>>> getCollectionFood(int page, int pageSize) {
        return RetrofitClient.getInstance().getMeApi().getCollectionFood(page, pageSize);
    }

    @Override
    public Observable<BaseResult<ListPageBean<CqStoryBean>>> getCollectionCqyz(int page, int pageSize) {
        return RetrofitClient.getInstance().getMeApi().getCollectionCqyz(page, pageSize);
    }

}

/*
 * Fetches one page of collected items through the same getCollection endpoint that
 * CollectDataModel uses.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.MyCollectionContract;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.me.CollectionBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class MyCollectionModel implements MyCollectionContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<CollectionBean>>> getCollection(int page, int pagerSize) {
        // The arguments fill that endpoint's three slots in the order page, pagerSize, then the
        // constant 10.
        return RetrofitClient.getInstance().getMeApi()
                .getCollection(page, pagerSize, 10);
    }
}

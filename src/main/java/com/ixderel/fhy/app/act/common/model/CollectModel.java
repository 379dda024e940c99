/*
 * Sends collect and uncollect requests. Each method serializes the same CollectParams to JSON with
 * the inherited gson and wraps it through createRequestBody. It then calls a different main-API
 * endpoint and returns that Observable with no schedulers applied.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.CollectContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class CollectModel extends BaseModel implements CollectContract.Model{
    @Override
    public Observable<BaseResult<String>> deleteCollect(CollectContract.CollectParams collectParams) {
        return RetrofitClient.getInstance().getMainApi().deleteCollection(createRequestBody(gson.toJson(collectParams)));
    }

    @Override
    public Observable<BaseResult<String>> addCollect(CollectContract.CollectParams collectParams) {
        return RetrofitClient.getInstance().getMainApi().saveCollect(createRequestBody(gson.toJson(collectParams)));
    }
}

/*
 * Submits a scenic-spot order by turning the parameter object into JSON with the inherited gson,
 * wrapping it with createRequestBody and posting it through the shared main API client.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots.model;

import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ConfirmScenicOrderContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class ConfirmScenicOrderModel extends BaseModel implements ConfirmScenicOrderContract.Model {
    @Override
    public Observable<BaseResult<String>> addScenicOrder(ConfirmScenicOrderContract.AddScenicOrderParam param) {
        return RetrofitClient.getInstance().getMainApi().saveScenicSpotOrderGoods(createRequestBody(gson.toJson(param)));
    }
}

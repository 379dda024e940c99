/*
 * Submits a score-goods order by serializing one SaveOrderParam and posting it, then returns the
 * server's String reply.
 */
package com.ixderel.fhy.app.act.main.ui.shop.model;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ScoreShopOrderContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class ScoreShopOrderModel extends BaseModel implements ScoreShopOrderContract.Model {


    @Override
    public Observable<BaseResult<String>> createOrder(ScoreShopOrderContract.SaveOrderParam param) {

        // gson turns the whole param object into one JSON string, which the inherited
        // createRequestBody wraps as the body.
        return RetrofitClient.getInstance().getMainApi().saveIntegralOrder(createRequestBody(gson.toJson(param)));

    }


}

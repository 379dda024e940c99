/*
 * Serializes a reset-password params bean to JSON with the inherited gson and returns the
 * observable from the account API's resetPwd call.
 */
package com.ixderel.fhy.app.act.account.model;

import com.ixderel.fhy.app.act.account.contract.ResetPwdContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class ResetPwdModel extends BaseModel implements ResetPwdContract.Model {
    @Override
    public Observable<BaseResult<String>> resetPwd(ResetPwdContract.ResetPwdParamsBean bean) {

        // Wrapping the JSON into a request body is left to BaseModel's createRequestBody.
        return RetrofitClient.getInstance().getAccountApi()
                .resetPwd(createRequestBody(gson.toJson(bean)));
    }
}

/*
 * Serializes the password-update params bean to JSON with the inherited gson, wraps it with
 * createRequestBody, and returns the observable from the account API's updatePwd call to the
 * caller.
 */
package com.ixderel.fhy.app.act.account.model;

import com.ixderel.fhy.app.act.account.contract.UpdatePwdContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class UpdatePwdModel extends BaseModel implements UpdatePwdContract.Model {
    @Override
    public Observable<BaseResult<String>> updatePwd(UpdatePwdContract.UpdatePwdParamsBean params) {
        return RetrofitClient.getInstance().getAccountApi().updatePwd(createRequestBody(gson.toJson(params)));
    }
}

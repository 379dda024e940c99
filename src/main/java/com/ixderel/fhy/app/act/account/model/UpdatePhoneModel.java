/*
 * Serializes the phone-update params bean to JSON, wraps it with BaseModel's createRequestBody,
 * and returns the observable from the account API's updatePhone call to the presenter.
 */
package com.ixderel.fhy.app.act.account.model;

import com.ixderel.fhy.app.act.account.contract.UpdatePhoneContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class UpdatePhoneModel extends BaseModel implements UpdatePhoneContract.Model {
    @Override
    public Observable<BaseResult<String>> updatePhoneNum(UpdatePhoneContract.UpdatePhoneParamsBean params) {
        return RetrofitClient.getInstance().getAccountApi().updatePhone(createRequestBody(gson.toJson(params)));
    }
}

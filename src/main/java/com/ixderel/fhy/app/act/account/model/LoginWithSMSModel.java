/*
 * Serializes the phone-and-code params bean to JSON and sends it through the account API's
 * verifyLogin call, not login, then returns the observable for the presenter to subscribe to.
 */
package com.ixderel.fhy.app.act.account.model;

import com.ixderel.fhy.app.act.account.contract.LoginWithSMSContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginWithSMSModel extends BaseModel implements LoginWithSMSContract.Model {
    @Override
    public Observable<BaseResult<String>> login(LoginWithSMSContract.LoginWithSMSParamsBean params) {
        // The body is built inline with an application/json media type rather than with
        // createRequestBody.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return RetrofitClient.getInstance().getAccountApi().verifyLogin(body);
    }
}

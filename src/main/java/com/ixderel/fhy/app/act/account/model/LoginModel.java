/*
 * Turns a login request bean into a JSON request body using the gson instance from BaseModel,
 * passes it to the account API's login call, and returns that observable to the presenter.
 */
package com.ixderel.fhy.app.act.account.model;

import com.ixderel.fhy.app.act.account.contract.LoginContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements LoginContract.Model{
    @Override
    public Observable<BaseResult<String>> login(LoginContract.LoginRequestBean loginRequestBean) {

        // The content type is set here as application/json instead of going through BaseModel's
        // createRequestBody.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(loginRequestBean));
        return RetrofitClient.getInstance().getAccountApi().login(body);
    }
}

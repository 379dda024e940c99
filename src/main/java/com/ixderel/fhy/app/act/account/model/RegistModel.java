package com.ixderel.fhy.app.act.account.model;

import com.ixderel.fhy.app.act.account.contract.LoginContract;
import com.ixderel.fhy.app.act.account.contract.RegistContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

/**
 * Sends the register request, and the password login that follows it, to the account API as JSON
 * bodies.
 */
public class RegistModel extends BaseModel implements RegistContract.Model {
    @Override
    public Observable<BaseResult<String>> regist(RegistContract.registParamsBean params) {
        return RetrofitClient.getInstance().getAccountApi().regist(createRequestBody(gson.toJson(params)));
    }

    @Override
    public Observable<BaseResult<String>> login(LoginContract.LoginRequestBean params) {
        return RetrofitClient.getInstance().getAccountApi().login(createRequestBody(gson.toJson(params)));
    }
}

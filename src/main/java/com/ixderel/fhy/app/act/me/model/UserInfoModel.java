package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.UserInfoContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

/**
 * Sends the profile fields to updateMember. Gson leaves out the null fields, so only the field
 * being edited reaches the server.
 */
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    @Override
    public Observable<BaseResult<String>> update(UserInfoContract.UpdateUserInfoParamBean paramBean) {
        return RetrofitClient.getInstance().getMeApi()
                .updateUserInfo(createRequestBody(gson.toJson(paramBean)));
    }
}

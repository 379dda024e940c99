/*
 * Passes the given code string straight to the account API's weChatLogin call; unlike the other
 * models here, it builds no JSON body and does not extend BaseModel.
 */
package com.ixderel.fhy.app.act.account.model;

import com.ixderel.fhy.app.act.account.contract.WxLoginContract;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class WxLoginModel implements WxLoginContract.Model {

    @Override
    public Observable<BaseResult<String>> wxLogin(String code) {

        return RetrofitClient.getInstance().getAccountApi().weChatLogin(code);
    }

}

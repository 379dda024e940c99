/*
 * Requests an SMS for the given phone number by passing it unchanged to sendSms and returning the
 * string result Observable.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.SmsContract;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class SmsModel implements SmsContract.Model {
    @Override
    public Observable<BaseResult<String>> getSms(String phone) {
        return RetrofitClient.getInstance().getMainApi().sendSms(phone);
    }
}

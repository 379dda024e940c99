/*
 * Fetches the current integral, returned as a string result, from getCurrentIntegral; the call
 * takes no arguments, so nothing about the request is chosen here.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.ScoreNumContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class ScoreNumModel extends BaseModel implements ScoreNumContract.Model{
    @Override
    public Observable<BaseResult<String>> getScore() {
        return RetrofitClient.getInstance().getMainApi().getCurrentIntegral();
    }
}

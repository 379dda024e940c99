/*
 * Fetches a SystemSignBean by sign code through getSystemBySign; getScoreRule only forwards the
 * code, so which rule comes back depends entirely on the code given.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.SystemConfigContract;
import com.ixderel.fhy.app.bean.SystemSignBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class SystemConfigModel implements SystemConfigContract.Model {
    @Override
    public Observable<BaseResult<SystemSignBean>> getScoreRule(String code) {
        return RetrofitClient.getInstance().getMainApi().getSystemBySign(code);
    }
}

/*
 * Requests one page of score records from the me API, passing page and pageSize through unchanged.
 * The result is a single ScorePageInfoBean rather than a ListPageBean.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.MyScoreInfoContract;
import com.ixderel.fhy.app.bean.ScorePageInfoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class MyScoreInfoModel implements MyScoreInfoContract.Model {

    @Override
    public Observable<BaseResult<ScorePageInfoBean>> getScorePageInfo(int page, int pageSize) {
        return RetrofitClient.getInstance().getMeApi()
                .getIntegralRecordList(page, pageSize);
    }
}

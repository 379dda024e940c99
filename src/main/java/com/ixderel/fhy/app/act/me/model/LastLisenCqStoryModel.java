/*
 * Fetches one page of the newest story list from the me API. It passes page and pagerSize
 * unchanged and returns the Observable without adding schedulers or error handling.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.LastLisenCqStoryContract;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class LastLisenCqStoryModel implements LastLisenCqStoryContract.Model {

    @Override
    public Observable<BaseResult<ListPageBean<CqStoryBean>>> getList(int page, int pagerSize) {
        return RetrofitClient.getInstance().getMeApi()
                .getNewestLishenList(page, pagerSize);
    }
}

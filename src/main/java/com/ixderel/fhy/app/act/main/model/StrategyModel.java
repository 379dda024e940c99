/*
 * Forwards strategy list and detail requests to the main API of the shared Retrofit client,
 * returning its Observables unchanged.
 */
package com.ixderel.fhy.app.act.main.model;

import com.ixderel.fhy.app.act.main.contract.StrategyContract;
import com.ixderel.fhy.app.bean.StrategyBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class StrategyModel implements StrategyContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<StrategyBean>>> getStrategy(int page, int pagesize) {
        // Page and page size pass through untouched; the page size is chosen by the presenter,
        // which uses 10.
        return RetrofitClient.getInstance().getMainApi().queryCoreStrategyList(page,pagesize);
    }

    @Override
    public Observable<BaseResult<StrategyBean>> getStrategyDetail(int id) {
        return RetrofitClient.getInstance().getMainApi().getCoreStrategy(id);
    }
}

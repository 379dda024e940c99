/*
 * Forwards the personal page's requests to the me API of the shared Retrofit client, returning its
 * Observables unchanged. The message count has no request behind it.
 */
package com.ixderel.fhy.app.act.main.model;

import com.ixderel.fhy.app.act.main.contract.FragmentMeContract;
import com.ixderel.fhy.app.bean.BrowserHisBean;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class FragmentMeModel implements FragmentMeContract.Model {
    @Override
    public Observable<BaseResult<UserInfo>> getUserInfo() {
        // The request carries no user id or other argument, so which user is returned is not
        // chosen in this class.
        return RetrofitClient.getInstance().getMeApi().getUserInfo();
    }

    @Override
    public Observable<BaseResult<ListPageBean<BrowserHisBean>>> getScanHis() {
        // first page, five most recent entries
        return RetrofitClient.getInstance().getMeApi().getNewBrowseList(1,5);
    }

    // not backed by a request; always returns null
    @Override
    public Observable<BaseResult<Integer>> messageSum() {
        return null;
    }
}

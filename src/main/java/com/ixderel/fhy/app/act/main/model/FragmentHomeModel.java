/*
 * Supplies the home screen's two server requests by forwarding to the main API of the shared
 * Retrofit client. Each call returns that API's Observable as is, with no caching or
 * transformation in this class.
 */
package com.ixderel.fhy.app.act.main.model;

import com.ixderel.fhy.app.act.main.contract.FragmentHomeContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.home.HomeDataGroup;
import com.ixderel.fhy.app.bean.home.HomeNews;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class FragmentHomeModel extends BaseModel implements FragmentHomeContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<HomeNews>>> getHomeNews() {
        // The news feed is served by the getCoreStrategyByTop endpoint rather than by a
        // news-specific request.
        return RetrofitClient.getInstance().getMainApi().getCoreStrategyByTop();
    }

    @Override
    public Observable<BaseResult<HomeDataGroup>> getHomeData() {
        return RetrofitClient.getInstance().getMainApi().queryHomeShowList();
    }
}

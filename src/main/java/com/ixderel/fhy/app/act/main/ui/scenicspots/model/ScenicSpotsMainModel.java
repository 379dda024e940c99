/*
 * Wraps two scenic-spot list queries of the main API: one page chosen by index, and the full
 * unpaged list. Both are returned without schedulers, so the caller decides the threading.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots.model;

import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ScenicSpotsMainContract;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

public class ScenicSpotsMainModel implements ScenicSpotsMainContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<SceniceSpotBean>>> getdata(int pageIndex) {
        // pageIndex goes to the API unchanged, with no bounds check here.
        return RetrofitClient.getInstance()
                .getMainApi()
                .queryScenicSpotList(pageIndex);
    }

    @Override
    public Observable<BaseResult<List<SceniceSpotBean>>> getdataAll() {
        return RetrofitClient.getInstance()
                .getMainApi()
                .queryScenicSpotListAll();
    }
}

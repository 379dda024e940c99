/*
 * Fetches one scenic spot's details and its comment list from the shared main API client, and
 * returns the Observables for the presenter to subscribe to.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots.model;

import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ScenicSpotsDetailContract;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScenicSpotsDetailModel implements ScenicSpotsDetailContract.Model {
    @Override
    public Observable<BaseResult<SceniceSpotBean>> getDetail(int id) {
        // The request runs on the io scheduler and its results arrive on the Android main thread,
        // so observers may touch views directly.
        return RetrofitClient.getInstance()
                .getMainApi()
                .getScenicSpot(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<ListPageBean<CommentBean>>> getComment(int id, int type) {
        // Asks for page 1 with 2 comments for the given id and type, and leaves the threading to
        // the caller.
        return RetrofitClient.getInstance()
                .getMainApi()
                .queryCommentList(id, type, 1, 2);
    }
}

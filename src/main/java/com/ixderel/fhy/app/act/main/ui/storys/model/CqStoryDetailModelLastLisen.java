/*
 * Fetches single stories from the main API, and the paged list from getMeApi's
 * getNewestLishenList, with page and size passed on unchanged.
 */
package com.ixderel.fhy.app.act.main.ui.storys.model;

import com.ixderel.fhy.app.act.main.ui.storys.contract.CqStoryDetailContract;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

//最新收听model
public class CqStoryDetailModelLastLisen implements CqStoryDetailContract.Model {


    @Override
    public Observable<BaseResult<CqStoryBean>> getDetail(int id) {
        return RetrofitClient.getInstance().getMainApi().getDialectList(id);

    }

    @Override
    public Observable<BaseResult<ListPageBean<CqStoryBean>>> getList(int type, int page, int size) {
        // type is not used, so the list is the same whatever category the caller passes.
        return RetrofitClient.getInstance().getMeApi().getNewestLishenList(page, size);
    }


}

/*
 * Fetches single stories from the main API, and the paged list from getMeApi's getCollectionCqyz.
 */
package com.ixderel.fhy.app.act.main.ui.storys.model;

import com.ixderel.fhy.app.act.main.ui.storys.contract.CqStoryDetailContract;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

//收藏model
public class CqStoryDetailModelCollection implements CqStoryDetailContract.Model {


    @Override
    public Observable<BaseResult<CqStoryBean>> getDetail(int id) {
        return RetrofitClient.getInstance().getMainApi().getDialectList(id);

    }

    @Override
    public Observable<BaseResult<ListPageBean<CqStoryBean>>> getList(int type, int page, int size) {
        // type and size are not used; each page is requested with a fixed size of 10, which
        // matches what the presenter passes.
        return RetrofitClient.getInstance().getMeApi().getCollectionCqyz(page, 10);
    }
}

/*
 * Backs searching with three main-API calls: a paged list of search tags, clearing search history,
 * and a search over content. Each method forwards its arguments unchanged and returns the Retrofit
 * Observable.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.SearchContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.app.bean.SearchTag;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class SearchModel extends BaseModel implements SearchContract.Model {

    @Override
    public Observable<BaseResult<ListPageBean<SearchTag>>> getSearTags(int pageNum, int pageSize, int type, int status) {
        return RetrofitClient.getInstance().getMainApi().queryContentListBySearch(pageNum,pageSize,type,status);
    }

    @Override
    public Observable<BaseResult<String>> clearHis() {
        return RetrofitClient.getInstance().getMainApi().deleteSearchResult();
    }

    @Override
    public Observable<BaseResult<ListPageBean<SearchResultBean>>> search(int type, int status, int orderBy, String content) {
        // Unlike getSearTags, search passes no page number or size, so no page is chosen here;
        // orderBy and content go through as given.
        return RetrofitClient.getInstance().getMainApi().getSearchResult(type,status,orderBy,content);
    }
}

/*
 * Defines the roles for keyword search and search history tags. search returns a page of
 * SearchResultBean for a type, page and keyword, and getSearTags returns a page of SearchTag for a
 * liked value. clearHis takes no arguments, and its success is reported through clearHisSuc.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.app.bean.SearchTag;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface SearchContract {

    interface View extends BaseView {

        void setSearResult(ListPageBean<SearchResultBean> list);

        void setSearTags(ListPageBean<SearchTag> list, int liked);

        void clearHisSuc();
    }

    interface Model {

        Observable<BaseResult<ListPageBean<SearchResultBean>>> search(int type, int page, int pageSize, String keyword);

        Observable<BaseResult<ListPageBean<SearchTag>>> getSearTags(int type, int page, int pageSize, int liked);

        Observable<BaseResult<String>> clearHis();
    }

    interface Presenter {

        /**
         * The presenter methods leave out pageSize, which the model calls need, so the
         * implementation supplies it.
         */
        void search(int type, int page, String keyword);

        void getSearchTag(int page, int liked);

        void deleteHis();
    }
}

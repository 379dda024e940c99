/*
 * Drives a search screen through three independent requests: loading search tags, clearing history
 * and running a paged search. Each result goes to its own view callback. Tags and results are
 * passed on as the page objects the model returns, and the clear request only signals success.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.SearchContract;
import com.ixderel.fhy.app.act.common.model.SearchModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.app.bean.SearchTag;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class SearchPresenter extends BasePresenter<SearchContract.View>
 implements SearchContract.Presenter{
    SearchContract.Model model = new SearchModel();

    @Override
    public void getSearchTag(int type, int isHis) {
        // Tags are always read as page 1 with a page size of 10, so only that first page is ever
        // requested.
        apply(model.getSearTags(1,10,type,isHis))
                .subscribe(new ApiSubscriber<Optional<ListPageBean<SearchTag>>>(mView, SearchPresenter.this) {
                    @Override
                    public void onNext(Optional<ListPageBean<SearchTag>> listPageBeanOptional) {
                        // isHis is sent back with the tags so that one view callback can tell
                        // which kind of tag request the data answers.
                        mView.setSearTags(listPageBeanOptional.getIncludeNull(),isHis);
                    }
                });
    }

    @Override
    public void deleteHis() {
        apply(model.clearHis())
                .subscribe(new ApiSubscriber<Optional<String>>(mView, SearchPresenter.this) {
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        mView.clearHisSuc();
                    }
                });
    }

    @Override
    public void search(int page, int type, String content) {
        // The page size is fixed at 10 while the caller chooses the page, so loading more means
        // calling search again with the next page number.
        apply(model.search(page,10,type,content))
                .subscribe(new ApiSubscriber<Optional<ListPageBean<SearchResultBean>>>(mView, SearchPresenter.this) {
                    @Override
                    public void onNext(Optional<ListPageBean<SearchResultBean>> resultBeanOptional) {
                        mView.setSearResult(resultBeanOptional.getIncludeNull());
                    }
                });
    }
}

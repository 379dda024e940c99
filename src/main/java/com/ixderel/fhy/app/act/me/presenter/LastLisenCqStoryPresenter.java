/*
 * Loads pages of CqStory items from model.getList, 10 per page, and passes each unwrapped page to
 * mView.setData after the base ApiSubscriber.onNext has run.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.LastLisenCqStoryContract;
import com.ixderel.fhy.app.act.me.model.LastLisenCqStoryModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class LastLisenCqStoryPresenter extends BasePresenter<LastLisenCqStoryContract.View> implements LastLisenCqStoryContract.Presenter {
    LastLisenCqStoryContract.Model model = new LastLisenCqStoryModel();


    @Override
    public void getData(int pageNo) {
        // pageNo passes through unchanged; e.g. getData(1) requests getList(1, 10).
        apply(model.getList(pageNo, 10)).subscribe(new ApiSubscriber<Optional<ListPageBean<CqStoryBean>>>(mView, this) {
            @Override
            public void onNext(Optional<ListPageBean<CqStoryBean>> info) {
                super.onNext(info);
                mView.setData(info.getIncludeNull());
            }
        });
    }
}

/*
 * Loads story detail and story pages for a CqStoryDetailContract view, choosing the data source
 * once, in the constructor. Each call wraps the model's Observable with apply and subscribes an
 * ApiSubscriber tied to mView and this presenter. That subscriber hands the unwrapped Optional
 * value to the view. onNext writes straight to mView, so the view field has to be set before a
 * result arrives.
 */
package com.ixderel.fhy.app.act.main.ui.storys.presenter;

import com.ixderel.fhy.app.act.main.ui.storys.contract.CqStoryDetailContract;
import com.ixderel.fhy.app.act.main.ui.storys.model.CqStoryDetailModel;
import com.ixderel.fhy.app.act.main.ui.storys.model.CqStoryDetailModelCollection;
import com.ixderel.fhy.app.act.main.ui.storys.model.CqStoryDetailModelLastLisen;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class CqStoryDetailPresenter extends BasePresenter<CqStoryDetailContract.View> implements CqStoryDetailContract.Presenter {

    CqStoryDetailContract.Model model;

    /**
     * 0 selects the general story model and 1 the collection model; any other value, negatives
     * included, selects the newest-listened model.
     */
    public CqStoryDetailPresenter(int type) {
        if (type == 0) {
            model = new CqStoryDetailModel();
        } else if (type == 1) {
            model = new CqStoryDetailModelCollection();
        } else {
            model = new CqStoryDetailModelLastLisen();
        }

    }


    @Override
    public void getDetail(int id) {
        apply(model.getDetail(id)).subscribe(new ApiSubscriber<Optional<CqStoryBean>>(mView, this) {
            @Override
            public void onNext(Optional<CqStoryBean> cqStoryBeanOptional) {
                mView.setDetail(cqStoryBeanOptional.getIncludeNull());

            }

            @Override
            protected void onFail(NetErrorException e) {

            }
        });
    }

    @Override
    public void getList(int type, int page) {
        // Page size is fixed at 10 here, whichever model is in use.
        apply(model.getList(type, page, 10)).subscribe(new ApiSubscriber<Optional<ListPageBean<CqStoryBean>>>(mView, this) {
            @Override
            public void onNext(Optional<ListPageBean<CqStoryBean>> listPageBeanOptional) {
                mView.setList(listPageBeanOptional.getIncludeNull());
            }

            @Override
            protected void onFail(NetErrorException e) {

            }
        });
    }


}

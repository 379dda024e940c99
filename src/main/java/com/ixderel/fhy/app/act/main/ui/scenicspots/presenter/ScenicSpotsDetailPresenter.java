/*
 * Loads a scenic spot's details and its comments for the detail screen, showing the view's loading
 * state during each request and hiding it when data arrives. Details pass through
 * RxTransformer.handle_result and comments through apply. Both feed ApiSubscriber instances tied
 * to the view and this presenter.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots.presenter;

import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ScenicSpotsDetailContract;
import com.ixderel.fhy.app.act.main.ui.scenicspots.model.ScenicSpotsDetailModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class ScenicSpotsDetailPresenter
        extends BasePresenter<ScenicSpotsDetailContract.View>
        implements ScenicSpotsDetailContract.Presenter {
    ScenicSpotsDetailContract.Model model = new ScenicSpotsDetailModel();


    @Override
    public void getInfo(int id) {
        // Loading is shown only when a view is attached, but the request is sent either way.
        if (isViewAttached()) mView.showLoading();
        model.getDetail(id)
                .compose(new RxTransformer().handle_result())
                .subscribe(new ApiSubscriber<Optional<SceniceSpotBean>>(mView, this) {
                    @Override
                    public void onNext(Optional<SceniceSpotBean> sceniceSpotBeanOptional) {
                        mView.hideLoading();
                        // The spinner is hidden before the spot is bound, so the content shows
                        // without the loading overlay.
                        mView.setInfo(sceniceSpotBeanOptional.getIncludeNull());
                    }
                });
    }

    @Override
    public void getComment(int goodsId, int type) {
        // Unlike getInfo, nothing is requested at all when no view is attached.
        if (!isViewAttached()) return;
        mView.showLoading();
        apply(model.getComment(goodsId, type))
                .subscribe(new ApiSubscriber<Optional<ListPageBean<CommentBean>>>(mView, this) {
                    @Override
                    public void onNext(Optional<ListPageBean<CommentBean>> comment) {
                        mView.hideLoading();
                        mView.setComment(comment.getIncludeNull());
                    }

                    // On failure only the loading state is cleared, and setComment is not called.
                    @Override
                    protected void onFail(NetErrorException ee) {
                        mView.hideLoading();
                    }
                });
    }
}

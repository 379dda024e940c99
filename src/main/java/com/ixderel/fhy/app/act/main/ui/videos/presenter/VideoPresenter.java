/*
 * Drives the video screen: each public method calls one model operation, subscribes through apply
 * with an ApiSubscriber bound to the view and this presenter, and forwards the result to one view
 * callback.
 */
package com.ixderel.fhy.app.act.main.ui.videos.presenter;

import com.ixderel.fhy.app.act.main.ui.videos.contract.VideoContract;
import com.ixderel.fhy.app.act.main.ui.videos.model.VideoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {
    VideoContract.Model model = new VideoModel();

    @Override
    public void getData(int page) {
        // Page size is fixed here; changing 10 changes how many items every getData(page) call
        // loads.
        apply(model.getData(page, 10)).subscribe(new ApiSubscriber<Optional<ListPageBean<VideoBean>>>(mView, this) {

            @Override
            public void onNext(Optional<ListPageBean<VideoBean>> optional) {
                // Unlike the other handlers here, super.onNext is not called before the list is
                // handed to setData.
                mView.setData(optional.getIncludeNull());
            }
        });
    }

    @Override
    public void getDetail(int id) {
        apply(model.getDedtail(id)).subscribe(new ApiSubscriber<Optional<VideoBean>>(mView, this) {
            @Override
            public void onNext(Optional<VideoBean> optional) {
                super.onNext(optional);
                // The detail is unwrapped with getIncludeNull and passed to setDetail as is.
                mView.setDetail(optional.getIncludeNull());
            }
        });
    }

    @Override
    public void prise(int id) {
        apply(model.prise(id)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            public void onNext(Optional<String> optional) {
                super.onNext(optional);
                // The view is only told the like succeeded; no updated count or body is read from
                // the response.
                mView.priseSuc();
            }
        });
    }

    @Override
    public void cancerPrise(int id) {
        apply(model.cancerPrise(id)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            public void onNext(Optional<String> optional) {
                super.onNext(optional);
                // Same pattern as prise: the base handler runs, then the view gets a bare
                // cancerPriseSuc signal.
                mView.cancerPriseSuc();
            }
        });
    }

}

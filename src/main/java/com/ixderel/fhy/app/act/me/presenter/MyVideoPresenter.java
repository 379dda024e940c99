/*
 * Pages the user's videos and deletes one by id. getData passes only pageNo, leaving page size to
 * the model, and hides loading before delivering the page. delete hands the id back to deleteSuc.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.MyVideoContract;
import com.ixderel.fhy.app.act.me.model.MyVideoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class MyVideoPresenter extends BasePresenter<MyVideoContract.View> implements MyVideoContract.Presenter {
    MyVideoContract.Model myVideoModel=new MyVideoModel();
    @Override
    public void getData(int pageNo) {
        apply(myVideoModel.getVideo(pageNo)).subscribe(new ApiSubscriber<Optional<ListPageBean<VideoBean>>>(mView,this) {
            @Override
            public void onNext(Optional<ListPageBean<VideoBean>> info) {
                super.onNext(info);
                mView.hideLoading();
                mView.setData(info.getIncludeNull());
            }
        });
    }

    @Override
    public void delete(final int id) {
        // id is final so the subscriber can return it after the request completes; the response
        // string is ignored.
        apply(myVideoModel.delete(id)).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> info) {
                super.onNext(info);
                mView.deleteSuc(id);
            }
        });
    }
}

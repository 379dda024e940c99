/*
 * Drives the home screen. Each show method passes one model stream through the inherited apply and
 * subscribes with an ApiSubscriber. On each emission, it hands the Optional's possibly null
 * content to the view. The model is created in the constructor, and both callbacks read mView, so
 * a view must be attached before results arrive.
 */
package com.ixderel.fhy.app.act.main.presenter;

import com.ixderel.fhy.app.act.main.contract.FragmentHomeContract;
import com.ixderel.fhy.app.act.main.model.FragmentHomeModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.home.HomeDataGroup;
import com.ixderel.fhy.app.bean.home.HomeNews;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class FragmentHomePresenter extends BasePresenter<FragmentHomeContract.View> implements FragmentHomeContract.Presenter {
    /**
     * Set once in the constructor and shared by both show methods.
     */
    private FragmentHomeContract.Model mModel;

    public FragmentHomePresenter() {
        mModel = new FragmentHomeModel();
    }

    @Override
    public void showNewsData() {
        // super.onNext runs before the view setter, so the base subscriber's own handling happens
        // first.
        apply(mModel.getHomeNews()).subscribe(new ApiSubscriber<Optional<ListPageBean<HomeNews>>>(mView, this) {
            @Override
            public void onNext(Optional<ListPageBean<HomeNews>> o) {
                super.onNext(o);
                mView.setHomeNewsInfo(o.getIncludeNull());
            }
        });
    }

    @Override
    public void showListData() {
        apply(mModel.getHomeData()).subscribe(new ApiSubscriber<Optional<HomeDataGroup>>(mView,this){
            @Override
            public void onNext(Optional<HomeDataGroup> o) {
                // Unlike showNewsData, this override does not call super.onNext, so only the view
                // setter runs for this result.
                mView.setListData(o.getIncludeNull());
            }
        });
    }
}

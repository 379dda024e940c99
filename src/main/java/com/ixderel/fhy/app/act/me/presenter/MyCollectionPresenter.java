/*
 * Loads a page of collection entries for a type and shows it, using its own RxJava chain instead
 * of apply: result transformer, then an IO-thread subscription and main-thread delivery. The
 * subscriber overrides success, failure and completion so that each path hides loading. A failure
 * is shown as a toast of the exception message.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.MyCollectionContract;
import com.ixderel.fhy.app.act.me.model.MyCollectionModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.me.CollectionBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {


    MyCollectionContract.Model model = new MyCollectionModel();

    @Override
    public void getData(final int type, int pageNo) {
        // observeOn(mainThread) matters because every callback below touches the view;
        // subscribeOn(io) moves the request off the main thread.
        model.getCollection(type, pageNo)
                .compose(new BasePresenter.RxTransformer().<ListPageBean<CollectionBean>>handle_result())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Optional<ListPageBean<CollectionBean>>>(mView, this) {

                    @Override
                    protected void onFail(NetErrorException errorException) {
                        // super.onFail is not called, so only this view handling runs on failure.
                        mView.toast(errorException.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(Optional<ListPageBean<CollectionBean>> info) {
                        // super.onNext is not called. type is final and captured, so setData
                        // learns which list the page belongs to even if several types load at
                        // once.
                        mView.hideLoading();
                        mView.setData(type, info.getIncludeNull());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                        super.onComplete();
                    }
                });
    }

}

/*
 * Sends a new profile description and reports the outcome to the view. The request bean fills only
 * the description slot. The stream goes through the RxTransformer result handling, subscribes on
 * the IO scheduler and is observed on the Android main thread, so every callback that touches the
 * view runs on the main thread. Success is signalled when the stream completes, not when a value
 * arrives.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.UpdateDescContract;
import com.ixderel.fhy.app.act.me.contract.UserInfoContract;
import com.ixderel.fhy.app.act.me.model.UserInfoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateDescPresenter extends BasePresenter<UpdateDescContract.View> implements UpdateDescContract.Presenter {

    UserInfoModel model = new UserInfoModel();

    @Override
    public void update(String desc) {
        // Only the sixth constructor argument, desc, is set. The other five are null.
        UserInfoContract.UpdateUserInfoParamBean bean = new UserInfoContract.UpdateUserInfoParamBean(null, null, null, null, null, desc);

        model.update(bean)
                .compose(new RxTransformer().handle_result())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                    @Override
                    protected void onFail(NetErrorException e) {
                        // On failure the error message is shown and loading is hidden. sucess is
                        // not called on this path.
                        mView.toast(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden before the view is told of success, and
                        // super.onComplete runs last.
                        mView.hideLoading();
                        mView.sucess();
                        super.onComplete();
                    }

                    @Override
                    public void onNext(Optional<String> stringOptional) {

                    }
                });
    }

}

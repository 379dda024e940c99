/*
 * Updates one profile field at a time (head image URL, birth, area or sex) and shows the new value
 * in the view once the call completes. Each field method builds an UpdateUserInfoParamBean with a
 * single non-null slot and hands it, with its own ApiSubscriber, to update. update holds the
 * shared chain: result handling, IO scheduler for the call, and main thread for callbacks. Each
 * subscriber captures the argument it sent and passes that same value to the view, so the view
 * shows what was sent, not anything read from the response.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.UserInfoContract;
import com.ixderel.fhy.app.act.me.model.UserInfoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    /**
     * Shared by all four field updates through update.
     */
    UserInfoModel model = new UserInfoModel();

    @Override
    public void update(UserInfoContract.UpdateUserInfoParamBean upbean, ApiSubscriber<Optional<String>> sub) {
        // Callers supply the subscriber, so each field chooses its own success and failure
        // handling while scheduling stays in one place.
        model.update(upbean)
                .compose(new RxTransformer().handle_result())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub);
    }

    @Override
    public void updateHead(String url) {
        // The URL fills the first of the six slots. The others stay null.
        UserInfoContract.UpdateUserInfoParamBean bean = new UserInfoContract.UpdateUserInfoParamBean(url, null, null, null, null, null);
        update(bean, new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            protected void onFail(NetErrorException e) {
                // Failure shows the message and hides loading. updateHead is not called, so the
                // view keeps its old image.
                mView.toast(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
                // The view receives the url captured from the argument, since onNext below
                // discards the response value.
                mView.updateHead(url);
                super.onComplete();
            }

            @Override
            public void onNext(Optional<String> o) {

            }
        });
    }

    @Override
    public void updateBirth(String birth) {
        // Birth fills the third slot.
        UserInfoContract.UpdateUserInfoParamBean bean1 = new UserInfoContract.UpdateUserInfoParamBean(null, null, birth, null, null, null);
        update(bean1, new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            protected void onFail(NetErrorException e) {
                mView.toast(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
                // As with the head image, the birth value that was sent is echoed to the view
                // after completion.
                mView.updateBirth(birth);
                super.onComplete();
            }

            @Override
            public void onNext(Optional<String> o) {

            }
        });

    }

    @Override
    public void updateArea(String area) {
        // Area fills the fourth slot. This subscriber does not override onNext, so ApiSubscriber's
        // own onNext handles the value.
        UserInfoContract.UpdateUserInfoParamBean bean1 = new UserInfoContract.UpdateUserInfoParamBean(null, null, null, area, null, null);
        update(bean1, new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            protected void onFail(NetErrorException e) {
                mView.toast(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
                mView.updateArea(area);
                super.onComplete();
            }

        });

    }

    @Override
    public void updateSex(String sex) {
        // Sex fills the fifth slot. As in updateArea, onNext is left to ApiSubscriber.
        UserInfoContract.UpdateUserInfoParamBean bean1 = new UserInfoContract.UpdateUserInfoParamBean(null, null, null, null, sex, null);
        update(bean1, new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            protected void onFail(NetErrorException e) {
                mView.toast(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
                // The view gets the sex string that was sent, after loading is hidden.
                mView.updateSex(sex);
                super.onComplete();
            }

        });

    }

}

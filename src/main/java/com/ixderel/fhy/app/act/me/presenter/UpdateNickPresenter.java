/*
 * Sends a new nickname and reports the result to the view. It uses the same chain as the
 * description update: result handling, the network call on the IO scheduler, and callbacks on the
 * main thread. Only the nickname slot of the parameter bean is filled, and the view hears of
 * success at completion rather than from the emitted value.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.UpdateNickContract;
import com.ixderel.fhy.app.act.me.contract.UserInfoContract;
import com.ixderel.fhy.app.act.me.model.UserInfoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateNickPresenter extends BasePresenter<UpdateNickContract.View> implements UpdateNickContract.Presenter {
    UserInfoModel model = new UserInfoModel();

    @Override
    public void update(String nick) {
        // The nickname goes in the second of the six constructor slots. The rest are null.
        UserInfoContract.UpdateUserInfoParamBean bean = new UserInfoContract.UpdateUserInfoParamBean(null, nick, null, null, null, null);

        model.update(bean)
                .compose(new RxTransformer().handle_result())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                    @Override
                    protected void onFail(NetErrorException e) {
                        // On a failed call the message is toasted and loading hidden. sucess is
                        // never reached.
                        mView.toast(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // The order is: hide loading, notify success, then let ApiSubscriber
                        // finish its own completion handling.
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

/*
 * Handles login by phone and SMS code: the model posts to verifyLogin and BasePresenter's apply
 * prepares the observable. When a value arrives, loading is cleared and the token goes to
 * smsLoginSuc.
 */
package com.ixderel.fhy.app.act.account.presenter;

import com.ixderel.fhy.app.act.account.contract.LoginWithSMSContract;
import com.ixderel.fhy.app.act.account.model.LoginWithSMSModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public class LoginWithSMSPresenter extends BasePresenter<LoginWithSMSContract.View> implements LoginWithSMSContract.Presenter {

    LoginWithSMSModel model = new LoginWithSMSModel();

    @Override
    public void login(String phone, String code) {
        Observable<BaseResult<String>> observable = model.login(new LoginWithSMSContract.LoginWithSMSParamsBean(phone, code));
        apply(observable).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> tokenOp) {
                // Loading is hidden before the success callback, so the view has already left its
                // loading state when it handles the token.
                mView.hideLoading();
                mView.smsLoginSuc(tokenOp.getIncludeNull());
            }
        });
    }
}

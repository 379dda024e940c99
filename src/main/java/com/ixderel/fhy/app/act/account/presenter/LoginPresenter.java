/*
 * Handles password login: the view calls login, which gets the request observable from LoginModel
 * and runs it through BasePresenter's apply, and the resulting token goes back to the view's
 * loginSuc.
 */
package com.ixderel.fhy.app.act.account.presenter;

import com.ixderel.fhy.app.act.account.contract.LoginContract;
import com.ixderel.fhy.app.act.account.model.LoginModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private LoginContract.Model model = new LoginModel();

    @Override
    public void login(String phone, String pwd) {

        // The third bean argument is the fixed string "1" on every call.
        Observable<BaseResult<String>> observable = model.login(new LoginContract.LoginRequestBean(phone,pwd,"1"));
        apply(observable)
                .subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                    @Override
                    public void onNext(Optional<String> token) {
                        // Overrides onNext without calling super, so on success only loginSuc
                        // runs, with the value from getIncludeNull.
                        mView.loginSuc(token.getIncludeNull());
                    }
                });
    }


}

/*
 * Serves two flows on one view, registration and login. Each flow checks that the view is
 * attached, shows loading, and subscribes with its own RxTransformer, io-thread subscription and
 * main-thread delivery instead of BasePresenter's apply. Registration reports success from
 * onComplete and ignores the emitted value, while login reports the token from onNext. On failure,
 * both toast the error message and hide loading.
 */
package com.ixderel.fhy.app.act.account.presenter;

import com.ixderel.appdepends.commonutils.XLog;
import com.ixderel.fhy.app.act.account.contract.LoginContract;
import com.ixderel.fhy.app.act.account.contract.RegistContract;
import com.ixderel.fhy.app.act.account.model.RegistModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegistPresenter extends BasePresenter<RegistContract.View> implements RegistContract.Presenter {

    RegistContract.Model model =new RegistModel();

    @Override
    public void regist(String phone, String pwd, String code) {

        // With no attached view there is nothing to show loading on, so no request is sent; login
        // guards the same way.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        // subscribeOn runs the request on the io scheduler, and observeOn delivers the callbacks
        // on the Android main thread, where the view methods below are called.
        model.regist(new RegistContract.registParamsBean(phone, pwd, code))
                .compose(new RxTransformer().handle_result())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                    // This empty override replaces the inherited onSubscribe, so no work is done
                    // when the subscription starts; login does the same.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Optional<String> stringOptional) {

                    }

                    // Success is signalled only at completion. super.onComplete runs first, then a
                    // success message is logged, registSuc is called, the same message is toasted
                    // and loading is hidden.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        XLog.d("regist", "注册成功");
                        mView.registSuc();
                        mView.toast("注册成功");
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFail(NetErrorException e) {
                        mView.toast(e.getMessage());
                        mView.hideLoading();
                    }

                });


    }

    @Override
    public void login(String phone, String pwd) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        // Passes the same fixed "1" third argument that LoginPresenter uses.
        model.login(new LoginContract.LoginRequestBean(phone,pwd,"1"))
                .compose(new RxTransformer().handle_result())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Optional<String> token) {
                        XLog.d("regist", "登录成功");
                        mView.loginSuc(token.getIncludeNull());
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFail(NetErrorException e) {
                        mView.toast(e.getMessage());
                        mView.hideLoading();
                    }
                });

    }

}

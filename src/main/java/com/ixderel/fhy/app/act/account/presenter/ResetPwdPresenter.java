/*
 * Resets a password from phone, code and new password. The model posts the bean and
 * BasePresenter's apply prepares the observable. When a value arrives, the inherited onNext runs
 * before the view's resetSuc.
 */
package com.ixderel.fhy.app.act.account.presenter;

import com.ixderel.fhy.app.act.account.contract.ResetPwdContract;
import com.ixderel.fhy.app.act.account.model.ResetPwdModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter {

    ResetPwdContract.Model model = new ResetPwdModel();
    @Override
    public void reset(String phone, String code, String newPwd) {

        Observable<BaseResult<String>> observable = model.resetPwd(new ResetPwdContract.ResetPwdParamsBean(phone,code,newPwd));
        apply(observable).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                // Calling super first keeps ApiSubscriber's own onNext handling ahead of the view
                // notification; the emitted value itself is not read.
                super.onNext(stringOptional);
                mView.resetSuc();
            }
        });
    }
}

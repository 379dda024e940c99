/*
 * Changes the password using the old password, the new one, its confirmation and a code, packed
 * into one params bean in that order. The model sends the bean, apply prepares the observable, and
 * updateSuc follows the inherited onNext.
 */
package com.ixderel.fhy.app.act.account.presenter;

import com.ixderel.fhy.app.act.account.contract.UpdatePwdContract;
import com.ixderel.fhy.app.act.account.model.UpdatePwdModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {

    UpdatePwdContract.Model model = new UpdatePwdModel();
    @Override
    public void update(String oldPwd, String pwd, String pwdSure, String code) {
        Observable<BaseResult<String>> observable = model.updatePwd(new UpdatePwdContract.UpdatePwdParamsBean(oldPwd,pwd,pwdSure,code));
        apply(observable).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                // The emitted value is not read, so any value arriving counts as success here.
                super.onNext(stringOptional);
                mView.updateSuc();
            }
        });
    }
}

/*
 * Updates the account's phone number. update packs code, phone and pwd into the params bean in
 * that order, the model sends it, and BasePresenter's apply prepares the observable. updateSuc
 * fires after the inherited onNext.
 */
package com.ixderel.fhy.app.act.account.presenter;

import com.ixderel.fhy.app.act.account.contract.UpdatePhoneContract;
import com.ixderel.fhy.app.act.account.model.UpdatePhoneModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.View> implements UpdatePhoneContract.Presenter {

    UpdatePhoneContract.Model model = new UpdatePhoneModel();
    @Override
    public void update(String code, String phone, String pwd) {
        Observable<BaseResult<String>> observable = model.updatePhoneNum(new UpdatePhoneContract.UpdatePhoneParamsBean(code,phone,pwd));
        apply(observable).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                // Only the arrival of a value matters; its content is not read before updateSuc is
                // called.
                super.onNext(stringOptional);
                mView.updateSuc();
            }
        });
    }
}

/*
 * Asks the model to send an SMS to a phone number and tells the view once the request succeeds;
 * the server's string reply is not used.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.SmsContract;
import com.ixderel.fhy.app.act.common.model.SmsModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class SmsPresenter extends BasePresenter<SmsContract.View>
        implements SmsContract.Presenter {

    SmsContract.Model model = new SmsModel();

    @Override
    public void sendSms(String phone) {
        // The phone string is passed on unchecked, so any format validation has to happen before
        // sendSms is called.
        apply(model.getSms(phone)).subscribe(new ApiSubscriber<Optional<String>>(mView, SmsPresenter.this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                super.onNext(stringOptional);
                mView.sendSuc();
            }
        });
    }
}

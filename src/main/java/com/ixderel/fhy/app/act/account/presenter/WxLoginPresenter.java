/*
 * Logs in with a code: the model passes it to weChatLogin and BasePresenter's apply prepares the
 * observable. When a value arrives, the inherited onNext runs before the view's wxLogin receives
 * the unwrapped string.
 */
package com.ixderel.fhy.app.act.account.presenter;

import com.ixderel.fhy.app.act.account.contract.WxLoginContract;
import com.ixderel.fhy.app.act.account.model.WxLoginModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

public class WxLoginPresenter extends BasePresenter<WxLoginContract.View> implements WxLoginContract.Presenter {

    WxLoginContract.Model model = new WxLoginModel();

    @Override
    public void wxLogin(String code) {
        Observable<BaseResult<String>> observable = model.wxLogin(code);
        apply(observable).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                super.onNext(stringOptional);
                // The string is taken with getIncludeNull and handed to the view without any
                // further handling here.
                mView.wxLogin(stringOptional.getIncludeNull());
            }
        });
    }
}

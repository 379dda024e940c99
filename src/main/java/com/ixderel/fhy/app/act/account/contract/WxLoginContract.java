/*
 * Defines the WeChat login roles. The presenter passes a code string to the model's wxLogin, which
 * emits a BaseResult holding a String, and the view's wxLogin receives the uid.
 */
package com.ixderel.fhy.app.act.account.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public interface WxLoginContract {

    interface Model {

        Observable<BaseResult<String>> wxLogin(String code);  // 微信登录
    }

    interface View extends BaseView {

        void wxLogin(String uid);
    }

    interface Presenter {

        void wxLogin(String code); // 微信登录
    }
}

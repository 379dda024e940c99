/*
 * Defines the SMS-code login roles. The presenter takes a phone number and verification code, the
 * model wraps them in a LoginWithSMSParamsBean and emits a BaseResult holding a String, and the
 * view gets the uid via smsLoginSuc.
 */
package com.ixderel.fhy.app.act.account.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface LoginWithSMSContract {

    interface Model {

        Observable<BaseResult<String>> login(LoginWithSMSParamsBean params);  // 手机号码登录
    }

    interface View extends BaseView {

        void smsLoginSuc(String uid);
    }

    interface Presenter {

        void login(String phone, String verifyCode); // 手机号码登录
    }


    // 手机短信登录实体类
    @Data
    @AllArgsConstructor
    class LoginWithSMSParamsBean {
        String phone; // 手机号码
        String verifyCode; // 短信验证码
    }
}

/*
 * Defines the password-login roles. The presenter takes a username and password, the model sends a
 * LoginRequestBean and emits a BaseResult holding a String, and the view gets the uid through
 * loginSuc.
 */
package com.ixderel.fhy.app.act.account.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface LoginContract {

    interface Model {

        Observable<BaseResult<String>> login(LoginRequestBean params);  // 普通登录
    }

    interface View extends BaseView {

        void loginSuc(String uid);
    }

    interface Presenter {

        void login(String username, String password); // 普通登录
    }


    // 登录请求实体类
    @Data
    @AllArgsConstructor
    class LoginRequestBean {
        String username; // 登录用户名
        String password; // 登录密码
        /**
         * The presenter's login has no such argument, so the implementation fills in this value.
         */
        String isApp; // 是否APP登录
    }
}

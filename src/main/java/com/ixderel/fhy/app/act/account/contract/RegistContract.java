/*
 * Defines the registration roles together with password login. The model offers regist with a
 * registParamsBean and login with LoginContract's LoginRequestBean, and both emit a BaseResult
 * holding a String. The view has a callback for each step: registSuc with no data and loginSuc
 * with a uid.
 */
package com.ixderel.fhy.app.act.account.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface RegistContract {

    interface Model {

        Observable<BaseResult<String>> regist(registParamsBean params);  // 注册

        Observable<BaseResult<String>> login(LoginContract.LoginRequestBean params);  // 普通登录

    }

    interface View extends BaseView {

        void registSuc();

        void loginSuc(String uid);
    }

    interface Presenter {

        void regist(String telphone, String password, String verifyCode); // 注册

        void login(String username, String password); // 普通登录
    }

    // 注册参数实体类
    @Data
    @AllArgsConstructor
    class registParamsBean {
        String telphone; // 手机号码
        String password; // 注册密码
        String verifyCode; // 手机验证码
    }

}

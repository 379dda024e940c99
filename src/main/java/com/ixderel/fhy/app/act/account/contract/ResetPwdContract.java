/*
 * Defines the password-reset roles. reset takes a phone number, password and verification code in
 * the field order of ResetPwdParamsBean, which also sets the order of its Lombok all-args
 * constructor. The model emits a BaseResult holding a String, and resetSuc carries no data.
 */
package com.ixderel.fhy.app.act.account.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface ResetPwdContract {

    interface Model {

        Observable<BaseResult<String>> resetPwd(ResetPwdContract.ResetPwdParamsBean params);  // 重置密码
    }

    interface View extends BaseView {

        void resetSuc();
    }

    interface Presenter {

        void reset(String telphone, String password, String verifyCode); // 重置密码
    }


    // 重置密码请求实体类
    @Data
    @AllArgsConstructor
    class ResetPwdParamsBean {
        String telphone; // 手机号码
        String password; // 密码
        String verifyCode; // 验证码
    }
}

/*
 * Defines the password-update roles. update takes a phone number, password, verification code and
 * new password, which is the field order of UpdatePwdParamsBean and its all-args constructor. The
 * model's updatePwd emits a BaseResult holding a String.
 */
package com.ixderel.fhy.app.act.account.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface UpdatePwdContract {

    interface Model {

        Observable<BaseResult<String>> updatePwd(UpdatePwdParamsBean params);  // 更新密码
    }

    interface View extends BaseView {

        void updateSuc();
    }

    interface Presenter {

        void update(String telphone, String password, String verifyCode, String newPassword); // 更新密码
    }


    // 更新密码请求实体类
    @Data
    @AllArgsConstructor
    class UpdatePwdParamsBean {
        String telphone; // 手机号码
        String password; // 密码
        String verifyCode; // 验证码
        /**
         * Lombok builds getNewPasssword and setNewPasssword from this exact spelling, and the
         * field is the fourth constructor argument.
         */
        String newPasssword; // 新密码
    }
}

/*
 * Defines the phone-number update roles. update takes a phone number, password and verification
 * code, the same order as UpdatePhoneParamsBean's fields and so its all-args constructor.
 * updatePhoneNum emits a BaseResult holding a String, and updateSuc carries no data.
 */
package com.ixderel.fhy.app.act.account.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface UpdatePhoneContract {

    interface Model {

        Observable<BaseResult<String>> updatePhoneNum(UpdatePhoneParamsBean params);  // 更新手机号码
    }

    interface View extends BaseView {

        void updateSuc();
    }

    interface Presenter {

        void update(String telphone, String password, String verifyCode); // 更新手机号码
    }


    // 更新手机号码实体类
    @Data
    @AllArgsConstructor
    class UpdatePhoneParamsBean {
        String telphone; // 手机号码
        String password; // 密码
        String verifyCode; // 验证码
    }
}

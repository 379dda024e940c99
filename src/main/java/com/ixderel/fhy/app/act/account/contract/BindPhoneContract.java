/*
 * Declares empty model, view and presenter roles for phone binding, plus a Lombok data class that
 * pairs a phone number with its verification code.
 */
package com.ixderel.fhy.app.act.account.contract;

import com.ixderel.fhy.app.base.BaseView;

import lombok.AllArgsConstructor;
import lombok.Data;

public interface BindPhoneContract {

    interface Model {

    }

    interface View extends BaseView {

    }

    interface Presenter {

    }



    // 绑定参数实体类
    @Data
    @AllArgsConstructor
    class BindParamsBean {
        String telphone; // 手机号码
        String verifyCode; // 手机验证码
    }
}

/*
 * Defines the roles for requesting an SMS code for a phone number, with the model's getSms
 * returning a BaseResult and the view notified through sendSuc.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public interface SmsContract {

    interface View extends BaseView {

        /**
         * 成功发送
         */
        void sendSuc();
    }

    interface Model {

        Observable<BaseResult<String>> getSms(String phone);
    }

    interface Presenter {

        /**
         * 请求验证码
         */
        void sendSms(String phone);
    }
}

/*
 * Defines the roles for starting a payment for a list of string ids through WeChat Pay or Alipay.
 * Each model call returns a BaseResult holding a state and the payment info, which the view
 * receives through wxPay or alipay.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.wxapi.WxPayBean;

import io.reactivex.Observable;
import lombok.Data;

import java.util.List;

public interface PayContract {

    @Data
    class WxPayInfo {
        int state;
        WxPayBean info;
    }

    /**
     * Unlike WxPayInfo, this type carries its payment info as a single String.
     */
    @Data
    class AliPayInfo {
        int state;
        String info;
    }

    interface View extends BaseView {

        /**
         * 微信支付信息
         * @param info
         */
        void wxPay(WxPayInfo info);

        /**
         * 支付宝支付信息
         * @param info
         */
        void alipay(AliPayInfo info);
    }

    interface Model {
        Observable<BaseResult<WxPayInfo>> getWxPayInfo(List<String> ids);
        Observable<BaseResult<AliPayInfo>> getAlipayInfo(List<String> ids);
    }

    interface Presenter {

        /***
         * 微信支付信息
         */
        void getWxPayInfo(List<String> ids);

        /***
         * 支付宝支付信息
         */
        void getAlipayInfo(List<String> ids);
    }
}

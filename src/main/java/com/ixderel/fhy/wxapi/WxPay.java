package com.ixderel.fhy.wxapi;

import android.content.Context;

import com.ixderel.fhy.pay.PaySucEvent;
import com.ixderel.fhy.utils.XToast;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the server's WeChat Pay parameters to WeChat. WeChat answers in WXPayEntryActivity, which
 * posts the PaySucEvent. Without WeChat installed the payment fails at once (PaySucEvent 2).
 */
public class WxPay {

    public static void pay(Context context, WxPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppid());
        if (!api.isWXAppInstalled()) {
            XToast.toast(context, "未安装微信");
            EventBus.getDefault().post(new PaySucEvent(2));
            return;
        }
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}

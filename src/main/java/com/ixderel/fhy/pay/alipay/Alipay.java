package com.ixderel.fhy.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts an Alipay payment for the signed order string and hands the answer to the handler as a
 * PayResult in a message with what == SDK_PAY_FLAG. Alipay is an outside billing service that is
 * not part of this build: this stand-in never pays and always answers with a failed payment.
 */
public class Alipay {
    public static final int SDK_PAY_FLAG = 1;

    public static void pay(Activity activity, String orderInfo, Handler handler) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "4000");
        answer.put("memo", "支付宝支付未接入");
        answer.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"40004\",\"msg\":\"Business Failed\"}}");
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = new PayResult(answer);
        handler.sendMessage(msg);
    }
}

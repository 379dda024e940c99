/*
 * Receives WeChat SDK callbacks. Each incoming intent, at creation or later, goes to the API
 * object, which calls back onReq or onResp on this activity. Responses are sorted by error code: a
 * successful auth posts the returned code as a WxEvent on the default EventBus, and a successful
 * message send shows a toast. Every path finishes the activity.
 */
package com.ixderel.fhy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixderel.appdepends.commonutils.XLog;
import com.ixderel.fhy.utils.XToast;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent runs here or in onNewIntent.
        api = WXAPIFactory.createWXAPI(WXEntryActivity.this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are only logged, and the activity closes at once.
        XLog.e("----------------------------------------进入Req回调----------------------------------------");
        XLog.e("----------------------------------------进入Req回调----------------------------------------");
        XLog.e("----------------------------------------进入Req回调----------------------------------------");
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        XLog.e("----------------------------------------进入Resp回调----------------------------------------");
        XLog.e("----------------------------------------进入Resp回调----------------------------------------");
        XLog.e("----------------------------------------进入Resp回调----------------------------------------");

        // Each case ends with finish(), so the activity never stays open after a callback.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                XLog.e("----------------------refuse");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                XLog.e("----------------------cancel");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK://用户同意
                /**
                 * 用户同意授权后，发送返回的code
                 */
                if (baseResp instanceof SendAuth.Resp) {

                    // Type 0 marks the payload as the auth code, and subscribers on the default
                    // bus receive it.
                    EventBus.getDefault().post(new WxEvent(0, ((SendAuth.Resp) baseResp).code));
                } else if (baseResp instanceof SendMessageToWX.Resp) {
                    //分享成功
                    XToast.toast(this, "已发送");
                }
                finish();
                break;
            // Any other error code only logs and closes.
            default:
                XLog.e("----------------------back");
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the latest intent rather than the one that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);

    }
}

/*
 * Takes the payment answer WeChat delivers to this screen and turns it into a PaySucEvent on the
 * default EventBus. Every intent, whether it creates the activity or reaches it later, goes
 * through the WeChat API's handleIntent. That call answers through onReq or onResp, and both close
 * the screen. Only onResp posts the event, which the paying screen can wait for.
 */
package com.ixderel.fhy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixderel.fhy.pay.PaySucEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's pay answer and posts it as a PaySucEvent: 1 when errCode is ERR_OK, else 2.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery, so a later read sees this
        // intent and not the one the activity was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any errCode other than ERR_OK becomes 2, so the receiver sees only two outcomes.
        EventBus.getDefault().post(new PaySucEvent(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 2));
        finish();
    }
}

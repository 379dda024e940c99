/*
 * One form drives three actions; mode decides which fields show and which presenter sends them.
 * SMS login goes through mPresenter, password login through loginPresenter, registration through
 * registPresenter, codes through smsPresenter and WeChat through wxLoginPresenter. All five
 * presenters are attached in initData. Every success path ends in loginSuc, which saves the token
 * and phone. The code button's countdown starts only when the server reports a sent code. The
 * WeChat grant comes back as an EventBus event, so registration in initData and unregistration in
 * onDestroy must stay paired.
 */
package com.ixderel.fhy.app.act.account;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.contract.LoginContract;
import com.ixderel.fhy.app.act.account.contract.LoginWithSMSContract;
import com.ixderel.fhy.app.act.account.contract.RegistContract;
import com.ixderel.fhy.app.act.account.contract.WxLoginContract;
import com.ixderel.fhy.app.act.account.presenter.LoginPresenter;
import com.ixderel.fhy.app.act.account.presenter.LoginWithSMSPresenter;
import com.ixderel.fhy.app.act.account.presenter.RegistPresenter;
import com.ixderel.fhy.app.act.account.presenter.WxLoginPresenter;
import com.ixderel.fhy.app.act.common.contract.SmsContract;
import com.ixderel.fhy.app.act.common.presenter.SmsPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.utils.EditCheckUtil;
import com.ixderel.fhy.wxapi.WxEvent;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @class describe 登录: by SMS code, by password, or by WeChat; also registers a new member.
 * A successful login stores the token and returns RESULT_OK to the screen that asked.
 */
public class LoginWithSMSActivity extends BaseMvpActivity<LoginWithSMSPresenter> implements LoginWithSMSContract.View,
        SmsContract.View, LoginContract.View, RegistContract.View, WxLoginContract.View {
    // The three ways this screen sends the form.
    static final int MODE_SMS = 0;
    /**
     * Password login shows only the password row.
     */
    static final int MODE_PWD = 1;
    /**
     * Register shows both the code and the password rows.
     */
    static final int MODE_REGIST = 2;

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.pass_code)
    EditText passCode;
    @BindView(R.id.get_code)
    Button getCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.switch_mode)
    TextView switchMode;
    @BindView(R.id.regist)
    TextView regist;
    /**
     * In the code shown, only setMode assigns this field, which also keeps the visible rows
     * matching it.
     */
    int mode = MODE_SMS;
    /**
     * Sixty seconds in one-second ticks. It is started from sendSuc and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * These presenters are null until initData runs, and every click path depends on them.
     */
    SmsPresenter smsPresenter;
    LoginPresenter loginPresenter;
    RegistPresenter registPresenter;
    WxLoginPresenter wxLoginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_with_sms;
    }

    @Override
    protected void initView() {
        time = new TimeCount(60000, 1000);
        // Prefills the phone saved by the last successful login, so a returning user only enters
        // the code or password.
        phoneNum.setText(SPUtils.getLoginUserName(mContext));
        setMode(MODE_SMS);
    }

    @Override
    public void initData() {
        mPresenter = new LoginWithSMSPresenter();
        // Attaching gives each presenter this screen as the view it reports back to, which is why
        // the class implements five view contracts.
        mPresenter.attachView(this);
        smsPresenter = new SmsPresenter();
        smsPresenter.attachView(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        registPresenter = new RegistPresenter();
        registPresenter.attachView(this);
        wxLoginPresenter = new WxLoginPresenter();
        wxLoginPresenter.attachView(this);
        // Needed to receive the WeChat grant in onWxEvent, and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    void setMode(int mode) {
        this.mode = mode;
        // The code row shows for SMS login and register, the password row for password login and
        // register.
        passCode.setVisibility(mode == MODE_PWD ? View.GONE : View.VISIBLE);
        getCode.setVisibility(mode == MODE_PWD ? View.GONE : View.VISIBLE);
        password.setVisibility(mode == MODE_SMS ? View.GONE : View.VISIBLE);
        pageTitle.setText(mode == MODE_REGIST ? "注册" : "登录");
        login.setText(mode == MODE_REGIST ? "注册" : "登录");
        // The switch label names the other login mode. Password and register modes both offer SMS
        // login.
        switchMode.setText(mode == MODE_SMS ? "密码登录" : "验证码登录");
        // The register link hides in register mode because it would lead back to the same form.
        regist.setVisibility(mode == MODE_REGIST ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.get_code, R.id.login, R.id.switch_mode, R.id.regist, R.id.forget_pwd, R.id.wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                getVCode();
                break;
            case R.id.login:
                submit();
                break;
            case R.id.switch_mode:
                // Any mode other than SMS goes to SMS, so the switch also leaves register mode.
                setMode(mode == MODE_SMS ? MODE_PWD : MODE_SMS);
                break;
            case R.id.regist:
                setMode(MODE_REGIST);
                break;
            case R.id.forget_pwd:
                // Opens the reset screen on top of this one, which stays open for the return.
                startActivity(new Intent(mContext, ResetPwdActivity.class));
                break;
            case R.id.wx_login:
                wxAuth();
                break;
        }
    }

    void getVCode() {
        String phone = phoneNum.getText().toString();
        // A malformed number gets a toast and sends no request, so the countdown cannot start
        // either.
        if (!EditCheckUtil.isTelPhoneNumber(phone)) {
            toast("请输入正确的手机号码");
            return;
        }
        // The countdown starts when sendSuc reports the code sent.
        smsPresenter.sendSms(phone);
    }

    /**
     * Checks run in order and stop at the first failure: phone, then the code or password the mode
     * sends.
     */
    void submit() {
        String phone = phoneNum.getText().toString();
        String code = passCode.getText().toString();
        String pwd = password.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return;
        }
        if (!EditCheckUtil.isTelPhoneNumber(phone)) {
            toast("请输入正确的手机号码");
            return;
        }
        // Only password login skips the code, so register mode also requires one.
        if (mode != MODE_PWD && TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // Example: in MODE_REGIST with phone, code and password filled, all checks pass and the
        // call goes to registPresenter.regist(phone, pwd, code).
        if (mode != MODE_SMS && TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        if (mode == MODE_SMS) {
            mPresenter.login(phone, code);
        } else if (mode == MODE_PWD) {
            loginPresenter.login(phone, pwd);
        } else {
            registPresenter.regist(phone, pwd, code);
        }
    }

    void wxAuth() {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // Without the WeChat app installed, nothing is requested and the user is told to install
        // it.
        if (!api.isWXAppInstalled()) {
            toast("请先安装微信");
            return;
        }
        // WXEntryActivity posts the granted code as a WxEvent of type 0.
        SendAuth.Req req = new SendAuth.Req();
        // The scope and state are set on the request before it is sent through the WeChat API.
        req.scope = "snsapi_userinfo";
        req.state = "fhy_login";
        api.sendReq(req);
    }

    /**
     * MAIN thread mode runs the presenter call on the UI thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxEvent(WxEvent event) {
        // Only type 0 events carry the login code. Other types are ignored, and the data is cast
        // to String.
        if (event.getType() == 0) {
            wxLoginPresenter.wxLogin((String) event.getData());
        }
    }

    @Override
    public void sendSuc() {
        // Starting the timer only on confirmed delivery leaves the button usable when sending
        // fails.
        time.start();
    }

    @Override
    public void smsLoginSuc(String token) {
        // SMS login and WeChat login both finish through loginSuc, so all three login paths store
        // results the same way.
        loginSuc(token);
    }

    @Override
    public void wxLogin(String token) {
        loginSuc(token);
    }

    @Override
    public void loginSuc(String token) {
        // The phone text is saved whatever login path succeeded, and initView reads it back as the
        // next prefill.
        SPUtils.updateToken(mContext, token);
        SPUtils.updataLoginUserName(mContext, phoneNum.getText().toString());
        // RESULT_OK tells a caller that started this screen for a result that the user is now
        // logged in.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void registSuc() {
        // A new member is logged in with the password just chosen.
        registPresenter.login(phoneNum.getText().toString(), password.getText().toString());
    }

    /**
     * An inner, non-static class, so each tick can reach getCode and mContext of this screen.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setBackgroundResource(R.drawable.bg_login_send_code_a);
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_sub_title));
            getCode.setEnabled(false);
            // Integer division drops the fraction: 45300 ms left shows as "45s".
            getCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the orange look and re-enables the button, now labelled for asking again.
            getCode.setBackgroundResource(R.drawable.bg_login_send_code);
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
            getCode.setEnabled(true);
            getCode.setText("重新获取");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops later ticks from touching views after the screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
}

/*
 * A password-reset screen. The user enters a phone number, asks for an SMS code, and submits the
 * code with a new password typed twice. initData attaches two presenters to this activity.
 * SmsPresenter reports a sent code through sendSuc, which starts a 60-second countdown that locks
 * the code button. ResetPwdPresenter reports a finished reset through resetSuc, which wipes the
 * in-memory token and the stored login name, user info and token, then closes the screen. Button
 * clicks reach onViewClicked and are routed by view id.
 */
package com.ixderel.fhy.app.act.account;

import android.os.Bundle;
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
import com.ixderel.fhy.app.act.account.contract.ResetPwdContract;
import com.ixderel.fhy.app.act.account.presenter.ResetPwdPresenter;
import com.ixderel.fhy.app.act.common.contract.SmsContract;
import com.ixderel.fhy.app.act.common.presenter.SmsPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.utils.EditCheckUtil;

/**
 * @class describe 找回密码
 */
public class ResetPwdActivity extends BaseMvpActivity<ResetPwdPresenter> implements ResetPwdContract.View, SmsContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.pass_code)
    EditText passCode;
    @BindView(R.id.get_code)
    Button getCode;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.password2)
    EditText password2;
    /**
     * Countdown that drives the code button. It is created in initView and started only from
     * sendSuc, so sendSuc relies on initView having already run.
     */
    private TimeCount time;
    SmsPresenter smsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
        pageTitle.setText("重置密码");
        // 60000 ms in total with a 1000 ms interval gives a one-minute lock whose label updates
        // about once per second.
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void initData() {
        // Both presenters take this activity as their view, which works because it implements the
        // View interfaces of both contracts.
        mPresenter = new ResetPwdPresenter();
        mPresenter.attachView(this);
        smsPresenter=new SmsPresenter();
        smsPresenter.attachView(this);
    }

    @Override
    public void resetSuc() {
        toast("密码已修改");
        // Clearing the in-memory token and the stored login data means the old login does not
        // outlive the password change. The screen then closes without opening another.
        MemeryCatch.token = "";
        SPUtils.clearLoginUserName(mContext);
        SPUtils.clearUserInfo(mContext);
        SPUtils.clearToken(mContext);
        finish();
    }

    @OnClick({R.id.back, R.id.get_code, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                getVCode();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    void getVCode(){
        String phone= phoneNum.getText().toString();
        // Only a number that passes EditCheckUtil.isTelPhoneNumber reaches the presenter. Any
        // other input gets a toast and nothing is sent.
        if (!EditCheckUtil.isTelPhoneNumber(phone)){
            toast("请输入正确的手机号码");
            return;
        }else {
            smsPresenter.sendSms(phone);
        }
    }

    void submit()
    {
        String phone=phoneNum.getText().toString();
        String code=passCode.getText().toString();
        String pwd1=password1.getText().toString();
        String pwd2=password2.getText().toString();
        // Checks run in order and stop at the first failure, each with its own toast: phone, code,
        // both passwords, then equality. With passwords "abc1" and "abc2", both empty checks pass,
        // equals fails, and no request is made.
        if (TextUtils.isEmpty(phone)){
            toast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)){
            toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd1)||TextUtils.isEmpty(pwd2)){
            toast("请输入密码");
            return;
        }
        if (!pwd1.equals(pwd2)){
            toast("密码不一致");
            return;
        }else {
            // pwd1 is passed because it equals pwd2 at this point. The argument order is phone,
            // password, code.
            mPresenter.reset(phone,pwd1,code);
        }
    }

    @Override
    public void sendSuc() {
        time.start();
    }


    /**
     * This is a non-static inner class so that it can reach the getCode and mContext of the
     * enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick reapplies the grey style and disables the button, so the button stays
            // locked for the whole countdown.
            getCode.setBackgroundResource(R.drawable.bg_login_send_code_a);
            getCode.setTextColor(ContextCompat.getColor(mContext,R.color.text_sub_title));
            getCode.setEnabled(false);
            // Integer division truncates the remaining time. For example, 42700 ms left shows as
            // "42s".
            getCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the orange style comes back and the button is enabled again
            // with a retry label.
            getCode.setBackgroundResource(R.drawable.bg_login_send_code);
            getCode.setTextColor(ContextCompat.getColor(mContext,R.color.all_orange_color));
            getCode.setEnabled(true);
            getCode.setText("重新获取");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time is null if initView never ran. Cancelling stops later ticks from touching the
        // button after the screen is destroyed.
        if (null!=time){
            time.cancel();
        }
    }
}

/*
 * A phone-number change screen. The user enters a new number, requests an SMS code for it, types
 * the current password and submits. initView shows the stored login name as the current number
 * only when an in-memory token exists. SmsPresenter reports a sent code through sendSuc, which
 * starts a 60-second lock on the code button. UpdatePhonePresenter reports success through
 * updateSuc, which clears the token and stored login data, then opens LoginWithSMSActivity before
 * closing this screen.
 */
package com.ixderel.fhy.app.act.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.contract.UpdatePhoneContract;
import com.ixderel.fhy.app.act.account.presenter.UpdatePhonePresenter;
import com.ixderel.fhy.app.act.common.contract.SmsContract;
import com.ixderel.fhy.app.act.common.presenter.SmsPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.utils.EditCheckUtil;

public class UpdatePhoneActivity extends BaseMvpActivity<UpdatePhonePresenter> implements UpdatePhoneContract.View, SmsContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.nowPhone)
    TextView nowPhone;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.pass_code)
    EditText passCode;
    @BindView(R.id.get_code)
    Button getCode;
    /**
     * Created in initView before the token check, so it exists even when the screen opens without
     * a login.
     */
    private TimeCount time;
    SmsPresenter smsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView() {
        pageTitle.setText("修改手机号");
        // 60000 ms in total with a 1000 ms interval gives a one-minute lock that updates about
        // once per second.
        time = new TimeCount(60000, 1000);
        // A null or empty token counts as logged out here. The send button is disabled and the
        // current-number label is left unset; submit stays clickable.
        if (TextUtils.isEmpty(MemeryCatch.token)){
            getCode.setEnabled(false);
            toast("请先登录");
            return;
        }
        // Reached only when a token exists. The label is the fixed prefix followed by the login
        // name stored through SPUtils.
        nowPhone.setText("当前手机号"+SPUtils.getLoginUserName(mContext));
    }

    @Override
    public void initData() {
        // Both presenters take this activity as their view. It implements the View interfaces of
        // UpdatePhoneContract and SmsContract.
        mPresenter=new UpdatePhonePresenter();
        mPresenter.attachView(this);
        smsPresenter=new SmsPresenter();
        smsPresenter.attachView(this);
    }

    @Override
    public void updateSuc() {
        toast("手机号已修改");
        // Once the number has changed, the session data is dropped and the user is sent to the SMS
        // login screen. finish then takes this screen off the back stack.
        MemeryCatch.token = "";
        SPUtils.clearLoginUserName(mContext);
        SPUtils.clearUserInfo(mContext);
        SPUtils.clearToken(mContext);
        startActivity(new Intent(mContext, LoginWithSMSActivity.class));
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
        // The new number must pass EditCheckUtil.isTelPhoneNumber before any code is requested for
        // it.
        if (!EditCheckUtil.isTelPhoneNumber(phone)){
            toast("请输入正确的手机号码");
            return;
        }else {
            smsPresenter.sendSms(phone);
        }
    }

    void submit() {
        String phone = phoneNum.getText().toString();
        String code = passCode.getText().toString();
        String pwd1 = password1.getText().toString();
        // Checks stop at the first failure: empty phone, empty code, empty password, then phone
        // format. An entry such as "123" passes the empty check but is rejected by the format
        // check, so no request is made.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd1)) {
            toast("请输入原密码");
            return;
        }
        if (!EditCheckUtil.isTelPhoneNumber(phone)) {
            toast("请输入正确的手机号码");
            return;
        } else {
            // The argument order is new phone, current password, code.
            mPresenter.update(phone, pwd1, code);
        }
    }

    @Override
    public void sendSuc() {
        // The toast comes first and then the countdown starts, which locks the button at once.
        toast("验证码发生成功");
        time.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views through
        // UpdatePhoneActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * This is a non-static inner class so that it can reach getCode and mContext.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setBackgroundResource(R.drawable.bg_login_send_code_a);
            getCode.setTextColor(ContextCompat.getColor(mContext,R.color.text_sub_title));
            getCode.setEnabled(false);
            // Integer division truncates the remaining time. For example, 9999 ms left shows as
            // "9s".
            getCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getCode.setBackgroundResource(R.drawable.bg_login_send_code);
            getCode.setTextColor(ContextCompat.getColor(mContext,R.color.all_orange_color));
            // The button is enabled again when the countdown ends, together with the orange style
            // and a retry label.
            getCode.setEnabled(true);
            getCode.setText("重新获取");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching the button after the screen is destroyed. time is
        // null if initView never ran.
        if (null != time) {
            time.cancel();
        }
    }
}

/*
 * A password-change screen for a logged-in user with a bound phone. The number is read from stored
 * user info and shown without editing. An SMS code is requested for that number, and the old and
 * new passwords are submitted together with the code. SmsPresenter reports a sent code through
 * sendSuc, which starts a 60-second lock on the code button. UpdatePwdPresenter reports success
 * through updateSuc, which clears the session and opens LoginWithSMSActivity for a result.
 * onActivityResult then decides whether the main tab screen opens.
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
import com.ixderel.fhy.app.act.account.contract.UpdatePwdContract;
import com.ixderel.fhy.app.act.account.presenter.UpdatePwdPresenter;
import com.ixderel.fhy.app.act.common.contract.SmsContract;
import com.ixderel.fhy.app.act.common.presenter.SmsPresenter;
import com.ixderel.fhy.app.act.main.ui.MainTabActivity;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;

/**
 * @class name：com.ixderel.fhy.app.act.account
 * @class describe 修改密码
 */
public class UpdatePwdActivity extends BaseMvpActivity<UpdatePwdPresenter> implements UpdatePwdContract.View, SmsContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    /**
     * This is a TextView, not an EditText, because the number is filled in from stored user info
     * rather than typed.
     */
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.password2)
    EditText password2;
    @BindView(R.id.pass_code)
    EditText passCode;
    @BindView(R.id.get_code)
    Button getCode;
    private TimeCount time;
    /**
     * Attached in initData. getVCode uses it to request the code, and its success reaches sendSuc.
     */
    SmsPresenter smsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initView() {
        pageTitle.setText("修改密码");
        time = new TimeCount(60000, 1000);
        // Requires both stored user info and a non-null phone in it. Otherwise the number is not
        // shown and the send button is disabled.
        if (null!=SPUtils.getUserInfo(mContext)&& SPUtils.getUserInfo(mContext).getTelphone()!=null){
            phoneNum.setText(SPUtils.getUserInfo(mContext).getTelphone());
        }else {
            getCode.setEnabled(false);
            toast("必须登录并绑定手机号才能修改密码");
        }
    }

    @Override
    public void initData() {
        mPresenter = new UpdatePwdPresenter();
        mPresenter.attachView(this);
        smsPresenter = new SmsPresenter();
        smsPresenter.attachView(this);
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
        // Only emptiness is checked here, because the number comes from stored data and is not
        // typed.
        String phone = phoneNum.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return;
        } else {
            smsPresenter.sendSms(phone);
        }
    }

    void submit() {
        String phone = phoneNum.getText().toString();
        String code=passCode.getText().toString();
        String oldPwd = password1.getText().toString();
        String newPwd = password2.getText().toString();
        // Checks stop at the first failure: phone, code, old password, then new password. There is
        // no equality check, because the two fields hold different passwords.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(oldPwd)) {
            toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            toast("请输入新密码");
            return;
        }
        // The argument order is phone, old password, code, new password. This differs from the
        // three-argument update used for changing the phone.
        mPresenter.update(phone, oldPwd,code, newPwd);
    }

    @Override
    public void sendSuc() {
        toast("验证码发送成功");
        time.start();
    }

    @Override
    public void updateSuc() {
        toast("密码已修改");
        // The old login is dropped after the change, so the user has to sign in again with the new
        // password.
        MemeryCatch.token = "";
        SPUtils.clearLoginUserName(mContext);
        SPUtils.clearUserInfo(mContext);
        SPUtils.clearToken(mContext);
        // The request code 1000 is the value that onActivityResult matches against.
        startActivityForResult(new Intent(mContext, LoginWithSMSActivity.class),1000);
    }

    /**
     * This is a non-static inner class so that it can reach getCode and mContext of the activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setBackgroundResource(R.drawable.bg_login_send_code_a);
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_sub_title));
            getCode.setEnabled(false);
            // Integer division truncates the remaining time. For example, 30500 ms left shows as
            // "30s".
            getCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getCode.setBackgroundResource(R.drawable.bg_login_send_code);
            // The countdown ends by restoring the orange style and enabling the button again with
            // a retry label.
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
            getCode.setEnabled(true);
            getCode.setText("重新获取");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time is null if initView never ran. Cancelling keeps ticks away from the button after
        // the screen is destroyed.
        if (null != time) {
            time.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the login returns RESULT_OK for request 1000, so the main tab screen opens and
        // this screen then finishes. A cancelled login skips the main tab but still finishes.
        if (requestCode==1000&&resultCode==RESULT_OK){
            startActivity(new Intent(mContext, MainTabActivity.class));
        }
        // The screen stays until the login screen answers, or its result would have nowhere to go.
        if (requestCode==1000){
            finish();
        }
    }
}

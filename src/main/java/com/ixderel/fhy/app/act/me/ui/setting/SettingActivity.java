/*
 * Settings screen that shows the app version and handles taps on its rows. The password and phone
 * screens open only when MemeryCatch holds a non-empty token, the about row opens AboutActivity,
 * and the cache row shows a toast.
 */
package com.ixderel.fhy.app.act.me.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.UpdatePhoneActivity;
import com.ixderel.fhy.app.act.account.UpdatePwdActivity;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.utils.CommonUtil;

public class SettingActivity extends BaseMvpActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.version_name)
    TextView versionName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        pageTitle.setText("设置");
        versionName.setText(CommonUtil.getVersionName(mContext));
    }

    @OnClick({R.id.back, R.id.lay_password, R.id.lay_photo, R.id.lay_version, R.id.lay_catch, R.id.lay_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_password:
                // TextUtils.isEmpty is true for both null and empty, so without a token the tap
                // does nothing.
                if (!TextUtils.isEmpty(MemeryCatch.token))
                    startActivity(new Intent(mContext, UpdatePwdActivity.class));
                break;
            case R.id.lay_photo:
                if (!TextUtils.isEmpty(MemeryCatch.token))
                    startActivity(new Intent(mContext, UpdatePhoneActivity.class));
                break;
            case R.id.lay_catch:
                toast("缓存已清理");
                break;
            case R.id.lay_about:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
        }
    }
}

/*
 * Feedback form: the user types contact details and a message, and the submit button in the title
 * bar sends both to ReportPresenter together with device and app version details. Both fields are
 * required. The presenter is created in initData and calls back sendSuc when the report is
 * accepted, which confirms and closes the screen.
 */
package com.ixderel.fhy.app.act.me.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.ui.report.contract.ReportContract;
import com.ixderel.fhy.app.act.me.ui.report.presenter.ReportPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.utils.PackageUtils;
import com.ixderel.fhy.utils.SystemUtil;

public class ReportActivity extends BaseMvpActivity<ReportPresenter> implements ReportContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.contact)
    EditText contact;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        pageTitle.setText("意见反馈");
        // Turns the title bar's right-hand text into the orange submit button.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        tvRight.setText("提交");
    }

    @Override
    public void initData() {
        mPresenter = new ReportPresenter();
        mPresenter.attachView(this);
    }


    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        // The back arrow and the submit text share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    private void submit() {
        // Contact is checked first, so with both fields empty only the contact prompt is shown;
        // only a zero-length string is rejected, so spaces pass.
        if (contact.getText().toString().length() == 0) {
            toast("请填写联系方式");
            return;
        }
        if (content.getText().toString().length() == 0) {
            toast("请填写反馈内容");
            return;
        }
        String version = SystemUtil.getSystemVersion();
        String mchineName = SystemUtil.getDeviceBrand();
        String mType = SystemUtil.getSystemModel();
        int versionCode = PackageUtils.getVersionCode(mContext);
        String versionName = PackageUtils.getVersionName(mContext);
        // Each known value is appended as a labelled segment ending in a semicolon, except the
        // version name, which ends the string without one. A null value, or a version code of 0,
        // is left out. If nothing is known the string is empty.
        StringBuilder sb = new StringBuilder();
        if(version!= null){
            sb.append("系统版本：").append(version).append(";");
        }
        if(mchineName != null){
            sb.append("手机厂商：").append(mchineName).append(";");
        }
        if(mType!= null){
            sb.append("手机型号：").append(mType).append(";");
        }
        if(versionCode != 0){
            sb.append("版本号：").append(versionCode).append(";");
        }
        if(versionName != null){
            sb.append("版本名：").append(versionName);
        }
        // Both fields are read again from the views; the text is not trimmed.
        mPresenter.report(contact.getText().toString(), content.getText().toString(), sb.toString());
    }


    @Override
    public void sendSuc() {
        toast("已提交");
        finish();
    }
}

/*
 * Screen that edits the member's introduction. initView fills the field from the intent, the save
 * button sends the trimmed text through UpdateDescPresenter, and the presenter calls sucess once
 * the server accepts it.
 */
package com.ixderel.fhy.app.act.me.ui.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.contract.UpdateDescContract;
import com.ixderel.fhy.app.act.me.presenter.UpdateDescPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.appcatch.SPUtils;

/**
 * Edits the introduction passed in "str". After the server saves it, the stored user takes the
 * new text, which UserInfoActivity reads again in onResume.
 */
public class UpdateDescActivity extends BaseMvpActivity<UpdateDescPresenter> implements UpdateDescContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.content)
    EditText content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_desc;
    }

    @Override
    protected void initView() {
        pageTitle.setText("个人简介");
        content.setHint("请输入个人简介");
        // A missing "str" extra leaves the field empty.
        content.setText(getIntent().getStringExtra("str"));
    }

    @Override
    public void initData() {
        // Attaching this view lets the presenter call sucess back on this activity.
        mPresenter = new UpdateDescPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // An empty introduction is sent as is; unlike the nickname screen, there is no
                // empty check here.
                mPresenter.update(content.getText().toString().trim());
                break;
        }
    }

    @Override
    public void sucess() {
        // Re-reads the text from the field instead of keeping the value that was sent. When no
        // user is stored, only the server holds the new introduction.
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        if (userInfo != null) {
            userInfo.setBrief(content.getText().toString().trim());
            SPUtils.updataUser(mContext, userInfo);
        }
        toast("已保存");
        finish();
    }
}

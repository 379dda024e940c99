/*
 * Screen that edits the member's nickname. initView fills the field from the intent, and the save
 * button checks the text and sends it trimmed through UpdateNickPresenter. The presenter calls
 * sucess once the server accepts, and sucess stores the name and closes the screen.
 */
package com.ixderel.fhy.app.act.me.ui.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.contract.UpdateNickContract;
import com.ixderel.fhy.app.act.me.presenter.UpdateNickPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.appcatch.SPUtils;

/**
 * Edits the nickname passed in "str". After the server saves it, the stored user takes the new
 * name, which UserInfoActivity reads again in onResume.
 */
public class UpdateNickActivity extends BaseMvpActivity<UpdateNickPresenter> implements UpdateNickContract.View {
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
        return R.layout.activity_update_nick;
    }

    @Override
    protected void initView() {
        pageTitle.setText("修改昵称");
        content.setHint("请输入昵称");
        // A missing "str" extra leaves the field empty.
        content.setText(getIntent().getStringExtra("str"));
    }

    @Override
    public void initData() {
        mPresenter = new UpdateNickPresenter();
        // Attaching lets the presenter call sucess back on this activity.
        mPresenter.attachView(this);
    }

    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // Trimming first means a name made only of spaces is refused too: "  " becomes "",
                // which shows the prompt without calling the server.
                if (TextUtils.isEmpty(content.getText().toString().trim())) {
                    toast("请输入昵称");
                    return;
                }
                mPresenter.update(content.getText().toString().trim());
                break;
        }
    }

    @Override
    public void sucess() {
        // Takes the text from the field again. If no user is stored, the local copy is left as it
        // was, and only the toast and finish follow.
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        if (userInfo != null) {
            userInfo.setNickname(content.getText().toString().trim());
            SPUtils.updataUser(mContext, userInfo);
        }
        toast("已保存");
        finish();
    }
}

/*
 * Shows the about page under its title and finishes when back is clicked; the activity_about
 * layout supplies the rest of the screen.
 */
package com.ixderel.fhy.app.act.me.ui.setting;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpActivity;

public class AboutActivity extends BaseMvpActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        pageTitle.setText("关于我们");
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

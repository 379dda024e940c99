/*
 * Displays a page title and a rich-text body, both taken from the launching Intent's "title" and
 * "data" extras, with a back button that closes the screen.
 */
package com.ixderel.fhy.app.act.common;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.zzhoujay.richtext.RichText;

/***
 * 富文本
 */
public class RichTextActivity extends BaseMvpActivity {

    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.page_title)
    TextView pageTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_text;
    }


    @Override
    protected void initView() {
        pageTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData() {
        RichText.from(getIntent().getStringExtra("data"))
                .bind(mContext)
                .into(detail);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Releases RichText's resources before the activity is torn down.
        RichText.recycle();
        super.onDestroy();
    }

}

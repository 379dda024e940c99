/*
 * Shows one text block for editing and returns its text under "text" with RESULT_OK when the save
 * button is tapped. The back button finishes the activity without setting a result, so the caller
 * sees no change.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpActivity;

public class TravelEditInputActivity extends BaseMvpActivity {
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_edit_input;
    }

    @Override
    protected void initView() {
        // a text block being edited arrives under "text"; a new block starts empty
        etContent.setText(getIntent().getStringExtra("text"));
    }

    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // Empty text is rejected, so a RESULT_OK always carries text with at least one
                // character.
                if (etContent.getText().toString().length() == 0) {
                    toast("请输入内容");
                    return;
                }
                // The text is returned under the same key that initView reads, so the editor can
                // reopen it unchanged.
                Intent intent = new Intent();
                intent.putExtra("text", etContent.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}

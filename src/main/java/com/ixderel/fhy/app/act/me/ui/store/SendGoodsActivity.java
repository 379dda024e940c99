/*
 * Collects a tracking number and a carrier name for the order whose code arrives in the intent
 * extra "orderCode". Submit passes the code and both texts to the presenter's saveSendInfo, and
 * the screen closes only when the presenter answers through sendSuc.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.contract.SendGoodsContract;
import com.ixderel.fhy.app.act.me.presenter.SendGoodsPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;

public class SendGoodsActivity extends BaseMvpActivity<SendGoodsPresenter> implements SendGoodsContract.View {


    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.postCode)
    EditText postCode;
    @BindView(R.id.postCompany)
    EditText postCompany;
    String orderCode;

    @Override
    protected void initView() {
        pageTitle.setText("填写运单号");

    }

    @Override
    public void initData() {
        // If the extra is absent, orderCode is null and is still passed to the presenter as it is.
        orderCode = getIntent().getStringExtra("orderCode");
        mPresenter = new SendGoodsPresenter();
        mPresenter.attachView(this);
    }


    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // An empty field makes submit return without any message. Text is not trimmed, so
                // a field holding only spaces passes.
                if (postCode.getText().length() == 0) {
                    return;
                }
                if (postCompany.getText().length() == 0) {
                    return;
                }
                mPresenter.saveSendInfo(orderCode, postCode.getText().toString(), postCompany.getText().toString());
                break;
        }
    }

    @Override
    public void sendSuc() {
        // Closing waits for the presenter's confirmation, so on failure the form stays open with
        // its input.
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_goods;
    }
}

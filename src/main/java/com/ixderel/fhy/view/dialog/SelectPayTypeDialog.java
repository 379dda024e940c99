/*
 * Lets the user pick one of two payment options and reports the choice through SubmitLis as a
 * string code. Tapping a row checks its box and clears the other one, so at most one box is
 * checked after any row tap. Submit turns the checked box into the code, or shows a toast when
 * neither box is checked. Submit does not close the dialog; closing is left to the caller or to
 * cancel.
 */
package com.ixderel.fhy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.utils.XToast;

public class SelectPayTypeDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {
    private CheckBox alp, wxp;
    private Context mContext;
    TextView submit, cancer;
    private LinearLayout layAlipay, layWxpay;
    SubmitLis submitLis;

    public SelectPayTypeDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_paytype);
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        alp = findViewById(R.id.alpay);
        wxp = findViewById(R.id.wx_pay);
        submit = findViewById(R.id.tv_submit);
        cancer = findViewById(R.id.tv_cancel);
        layAlipay = findViewById(R.id.layout_alipay);
        layWxpay = findViewById(R.id.lay_wxpay);
        // The check boxes ignore direct taps, so selection changes only through the row listeners
        // below, which keep the two boxes exclusive.
        alp.setClickable(false);
        wxp.setClickable(false);
        layAlipay.setOnClickListener(view -> {
            alp.setChecked(true);
            wxp.setChecked(false);
        });
        layWxpay.setOnClickListener(view -> {
            alp.setChecked(false);
            wxp.setChecked(true);
        });

        submit.setOnClickListener(view -> {

            // If no SubmitLis is set, submit does nothing at all, not even the toast.
            if (null != submitLis) {
                if (!wxp.isChecked() && !alp.isChecked()) {
                    XToast.toast(mContext, "请选择支付方式");
                } else if (wxp.isChecked()) {
                    submitLis.submit("1");
                } else if (alp.isChecked()) {
                    submitLis.submit("0");
                }
            }
        });
        cancer.setOnClickListener(view -> dismiss());
    }

    public void setSubmitLis(SubmitLis submitLis) {
        this.submitLis = submitLis;
    }

    public interface SubmitLis {
        void submit(String payType);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        switch (compoundButton.getId()) {
            case R.id.alpay:
                if (b) {
                    wxp.setChecked(false);
                }
                break;
            case R.id.wx_pay:
                if (b) {
                    alp.setChecked(false);
                }
                break;
        }

    }
}

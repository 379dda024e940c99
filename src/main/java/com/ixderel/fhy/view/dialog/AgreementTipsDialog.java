/*
 * Builds a full-width, untitled agreement prompt with four clickable texts (cancel, ok, yhxy and
 * ystk). The caller supplies what each one does through the setter methods. The dialog attaches no
 * listeners and no dismiss calls of its own, so a caller that wants it closed must call dismiss
 * inside the listener it passes.
 */
package com.ixderel.fhy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixderel.fhy.R;

public class AgreementTipsDialog extends Dialog {
    private TextView tvCancel;
    private TextView tvOk;
    private Context mContext;
    private TextView yhxy, ystk;

    public AgreementTipsDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        // requestWindowFeature has to run before setContentView, because setting the content fixes
        // the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        yhxy = findViewById(R.id.yhxy);
        ystk = findViewById(R.id.ystk);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);
    }

    public void setCancelListener(View.OnClickListener listener) {
        if (tvCancel != null)
            tvCancel.setOnClickListener(listener);
    }

    public void setOkListener(View.OnClickListener listener) {
        if (tvOk != null)
            tvOk.setOnClickListener(listener);
    }

    public void setYhxyListener(View.OnClickListener listener) {
        if (yhxy != null) {
            yhxy.setOnClickListener(listener);
        }
    }

    public void setYstkListener(View.OnClickListener listener) {
        if (ystk != null) {
            ystk.setOnClickListener(listener);
        }
    }
}

/*
 * A single-button counterpart of the confirm dialog: it shows an optional title and a plain-text
 * message, and its OK button dismisses the dialog unless the caller replaces the handler. Views
 * are found in the constructor, so the setters can run before show().
 */
package com.ixderel.fhy.view.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixderel.fhy.R;

public class HintDialog extends Dialog {
    private Context mContext;
    private TextView tvTitel, tvContent, tvOk;

    public HintDialog(Context context, String title, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_hint);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitel = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvOk = findViewById(R.id.tv_ok);
        tvTitel.setText(title);
        // Null content leaves the layout's text unchanged; the null check below hides the view
        // anyway.
        if (content != null) {
            tvContent.setText(content);
        }
        // An empty or null title or message hides its view instead of leaving an empty row.
        if (TextUtils.isEmpty(title)) {
            tvTitel.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        }

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Null or empty text keeps the existing label.
     */
    public void setButtonText(String okButtonText) {

        if (tvOk != null) {
            if (!TextUtils.isEmpty(okButtonText)) {
                tvOk.setText(okButtonText);
            }
        }
    }

    /**
     * This replaces the dismissing listener, so the new one must dismiss the dialog itself when
     * that is wanted.
     */
    public void setOkListener(View.OnClickListener onClickListener) {
        if (tvOk != null) {
            tvOk.setOnClickListener(onClickListener);
        }
    }

}

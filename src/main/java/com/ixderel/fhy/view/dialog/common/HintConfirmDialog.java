/*
 * Shows a title-less dialog with an optional title, an HTML-formatted message and two buttons. The
 * constructor inflates the layout, finds every view and wires both buttons to dismiss. Callers may
 * then relabel the buttons or swap in their own click handlers. Since all views are found during
 * construction, every setter works right away, even before show().
 */
package com.ixderel.fhy.view.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixderel.fhy.R;

public class HintConfirmDialog extends Dialog {
    private Context mContext;
    private TextView tvTitel, tvContent, tvCancel, tvOk;

    public HintConfirmDialog(Context context, String title, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_hint_confirm);
        // Width fills the screen and height fits the content; this runs after setContentView, once
        // the window has its content view.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitel = findViewById(R.id.tv_title);
        tvTitel.setText(title);
        tvContent = findViewById(R.id.tv_content);
        // Null content becomes "", so the HTML parser always gets a string; a message such as
        // "<b>Hi</b>" shows in bold.
        tvContent.setText(Html.fromHtml(content == null ? "" : content));
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);
        // An empty or null title or message hides its view rather than leaving a blank gap.
        if (TextUtils.isEmpty(title)) {
            tvTitel.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * A null or empty label keeps the button's current text, so one button can be relabelled
     * alone.
     */
    public void setButtonText(String cancelButtonText, String okButtonText) {
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelButtonText)) {
                tvCancel.setText(cancelButtonText);
            }
        }
        if (tvOk != null) {
            if (!TextUtils.isEmpty(okButtonText)) {
                tvOk.setText(okButtonText);
            }
        }
    }

    /**
     * The given listener replaces the default dismiss handler, so it must call dismiss() itself if
     * the dialog should close.
     */
    public void setCancelListener(View.OnClickListener onClickListener) {
        if (tvCancel != null) {
            tvCancel.setOnClickListener(onClickListener);
        }
    }

    public void setOkListener(View.OnClickListener onClickListener) {
        if (tvOk != null) {
            tvOk.setOnClickListener(onClickListener);
        }
    }

    /**
     * Sets plain text, unlike the constructor, which parses the message as HTML.
     */
    public void setContentText(String content) {
        tvContent.setText(content);
    }
}

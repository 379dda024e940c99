/*
 * Full-width dialog that renders the passed string as rich text into its content view. Both of its
 * buttons only close it.
 */
package com.ixderel.fhy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ixderel.fhy.R;
import com.zzhoujay.richtext.RichText;

public class ScoreRuleDialog extends Dialog {
    private Context mContext;

    public ScoreRuleDialog(Context context, String orderNo) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_score_rule);
        TextView content = findViewById(R.id.content);
        // The constructor argument is rendered directly as the dialog body.
        RichText.from(orderNo).bind(mContext).into(content);
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancel and submit both just dismiss, and nothing is reported back to the caller.
        findViewById(R.id.cancer).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.submit).setOnClickListener(view -> {
            dismiss();
        });
    }
}

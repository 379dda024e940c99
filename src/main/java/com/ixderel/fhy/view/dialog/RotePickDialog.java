/*
 * Full-width untitled picker with three choices. A tap on any choice reports it to the optional
 * SelectLis callback and then closes the dialog. Each click reads the callback field when it
 * happens, so the callback can be set or replaced at any time before a tap.
 */
package com.ixderel.fhy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ixderel.fhy.R;

public class RotePickDialog extends Dialog {
    private TextView tvBd, tvTx, tvGd;
    private Context mContext;
    SelectLis selectLis;

    public RotePickDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rote_pick);
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        tvBd = findViewById(R.id.tv_bd);
        tvTx = findViewById(R.id.tv_tx);
        tvGd = findViewById(R.id.tv_gd);
        tvBd.setOnClickListener(view -> {
            if (selectLis != null) {
                selectLis.bdSelect();
            }
            // Dismiss runs even when no callback is set, so a tap never leaves the picker open.
            dismiss();
        });
        tvTx.setOnClickListener(view -> {

            if (selectLis != null) {
                selectLis.txSelect();
            }
            dismiss();
        });
        tvGd.setOnClickListener(view -> {
            if (selectLis != null) {
                selectLis.gdSelect();
            }
            dismiss();
        });

    }


    public interface SelectLis {

        void gdSelect();

        void txSelect();

        void bdSelect();

    }

    public void setSelectLis(SelectLis selectLis) {
        this.selectLis = selectLis;
    }
}

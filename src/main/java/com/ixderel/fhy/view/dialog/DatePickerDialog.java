/*
 * Bottom-anchored dialog that inflates its layout when created and then applies the shared
 * placement and animation from DialogAnimat.
 */
package com.ixderel.fhy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.ixderel.fhy.R;
import com.xyzlf.share.library.bean.ShareEntity;

public class DatePickerDialog extends Dialog {
    Context mContext;

    public DatePickerDialog(Context context, ShareEntity shareEntity) {
        super(context, R.style.dialog);
        this.mContext = context;

    }

    public DatePickerDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);


        // Runs after setContentView, so the window already holds its content. The value 1.0 asks
        // for the full screen width.
        DialogAnimat.dialogSet(this, mContext, Gravity.BOTTOM, 1.0);
    }
}

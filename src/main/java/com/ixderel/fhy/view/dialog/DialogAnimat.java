/*
 * Places a dialog's window at the given gravity with the app's dialog animation. Also writes a
 * width, as a fraction of the screen, into the window's layout attributes.
 */
package com.ixderel.fhy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.ixderel.fhy.R;

public class DialogAnimat {


    public static void dialogSet(Dialog dialog,Context mContext,int gravity,double wid) {

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // wid is a fraction of screen width, so 0.8 on a 1080-pixel screen gives 864.
        params.width = (int) (dm.widthPixels * wid);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        window.setWindowAnimations(R.style.dialogstyle);

    }
}

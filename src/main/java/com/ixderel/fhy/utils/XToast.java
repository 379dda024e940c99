/*
 * Wraps Toast.makeText with the short duration and shows it immediately.
 */
package com.ixderel.fhy.utils;

import android.content.Context;
import android.widget.Toast;

public class XToast {

    /**
     * Shows a short toast.
     */
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

// Stand-in for xyzlf ShareLibrary's ToastUtil: only the members this app calls.
package com.xyzlf.share.library.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /** Shows the message briefly when isShort is true, otherwise for the long duration. */
    public static void showToast(Context context, String message, boolean isShort) {
        Toast.makeText(context, message, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}

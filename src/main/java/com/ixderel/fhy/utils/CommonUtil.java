package com.ixderel.fhy.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Small helpers shared by the screens: unit conversion, the app's working folder, version name
 * and null-safe text.
 */
public class CommonUtil {

    /**
     * Converts dp to whole pixels for the screen density, rounding to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Folder for files the app writes itself (compressed pictures, video covers). Created when
     * missing.
     */
    public static String getPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "fhy");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getVersionName(Context context) {
        return PackageUtils.getVersionName(context);
    }

    /**
     * Null becomes "", so the result can go straight into a TextView.
     */
    public static String stringEmpty(String s) {
        return s == null ? "" : s;
    }
}

package com.ixderel.appdepends.commonutils;

import android.util.Log;

/**
 * Log helper; messages without a tag go under the app's own tag.
 */
public class XLog {
    private static final String TAG = "fhy";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

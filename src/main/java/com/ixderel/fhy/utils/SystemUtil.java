package com.ixderel.fhy.utils;

import android.os.Build;

/**
 * Facts about the device, sent with feedback.
 */
public class SystemUtil {

    /**
     * Android version, e.g. "10".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Maker's brand, e.g. "HUAWEI".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Model name, e.g. "ELE-AL00".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}

package com.ixderel.fhy.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Runtime permission step before an action. When the permissions are already held, onNext runs at
 * once; otherwise they are requested and the answer arrives in the activity's
 * onRequestPermissionsResult, where the screen decides what to do.
 */
public class XPermissionUtil {
    public static final int REQUEST_LOCATION = 101;
    public static final int REQUEST_STORAGE = 102;

    private final Activity activity;

    public XPermissionUtil(Activity activity) {
        this.activity = activity;
    }

    public void locatton(OnNext next) {
        request(next, "需要获取您的位置信息", REQUEST_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void storage(OnNext next) {
        request(next, "需要获取您的存储读写权限", REQUEST_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * True when the given permission is granted now.
     */
    public boolean checkCurPermissionStatus(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void request(OnNext next, String rationale, int requestCode, String... perms) {
        if (EasyPermissions.hasPermissions(activity, perms)) {
            if (next != null) {
                next.onNext();
            }
        } else {
            EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
        }
    }

    /**
     * The action that needs the permissions.
     */
    public interface OnNext {
        void onNext();
    }
}

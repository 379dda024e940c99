package com.ixderel.fhy;

import android.app.Application;

import com.ixderel.fhy.appcatch.SPUtils;

/**
 * Restores the saved login token at start, so member calls carry it again after a restart.
 */
public class FhyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.getToken(this);
    }
}

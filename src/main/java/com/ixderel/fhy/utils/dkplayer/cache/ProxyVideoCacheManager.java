package com.ixderel.fhy.utils.dkplayer.cache;

import android.content.Context;

import java.io.File;

/**
 * Where preloaded videos are kept: one file per url in the app's cache folder.
 */
public class ProxyVideoCacheManager {

    private ProxyVideoCacheManager() {
    }

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    /**
     * The cache file of a url, named by the url's hash so any url gives a valid name.
     */
    static File getCacheFile(Context context, String url) {
        return new File(getCacheDir(context), Integer.toHexString(url.hashCode()) + ".video");
    }

    /**
     * Deletes every cached video; true when none is left.
     */
    public static boolean clearAllCache(Context context) {
        File[] files = getCacheDir(context).listFiles();
        boolean cleared = true;
        if (files != null) {
            for (File f : files) {
                cleared &= f.delete();
            }
        }
        return cleared;
    }
}

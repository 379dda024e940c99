package com.ixderel.fhy.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands navigation to an installed map app (Baidu, Tencent, Gaode). The destination goes in the
 * app's own URI; when no installed app handles it, a toast says which app is missing.
 */
public class AmapUtil {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    private static AmapUtil instance;

    public static AmapUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AmapUtil();
        }
        return instance;
    }

    /**
     * Driving route in Baidu Map; the coordinates are GCJ-02 like the other apps get.
     */
    public void openBaiduNavi(Context context, String lat, String lon) {
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + Uri.encode("目的地")
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        start(context, uri, PN_BAIDU_MAP, "请先安装百度地图");
    }

    /**
     * Driving route in Tencent Map.
     */
    public void openTencent(Context context, double lat, double lon, String name) {
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name == null ? "" : name)
                + "&tocoord=" + lat + "," + lon + "&referer=" + context.getPackageName();
        start(context, uri, PN_TENCENT_MAP, "请先安装腾讯地图");
    }

    /**
     * Driving route in Gaode (AMap) from the current position.
     */
    public static void openGaoDeNavi(Context context, double lat, double lon, String name) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(name == null ? "" : name)
                + "&dev=0&t=0";
        start(context, uri, PN_GAODE_MAP, "请先安装高德地图");
    }

    private static void start(Context context, String uri, String packageName, String missing) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            XToast.toast(context, missing);
        }
    }
}

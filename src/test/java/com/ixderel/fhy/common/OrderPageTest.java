package com.ixderel.fhy.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.constant.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderPageTest extends AppTestBase {

    @Test
    public void theOrderDetailPageLoadsItsAddressAndAsksTheAppForTheApiHost() {
        // The address an order row of my orders opens (OrderTest.orderRowOpensTheDetailPage).
        String url = "file:///android_asset/html/dist/index.html#/user/orderDetail?token=t1&orderCode=c1&userType=1";
        CstWebActivity web = Robolectric.buildActivity(CstWebActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals(Constant.API_HOST, ((CstWebActivity) shadowOf(view).getJavascriptInterface("fhy")).apiHost());
    }
}

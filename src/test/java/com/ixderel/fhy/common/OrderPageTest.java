package com.ixderel.fhy.common;

import static com.ixderel.fhy.common.CommonTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.app.act.main.ui.food.contract.ConfirFoodOrderContract;
import com.ixderel.fhy.app.act.main.ui.food.model.ConfirFoodOrderModel;
import com.ixderel.fhy.app.act.order.OrderListFragment;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.app.act.order.adapter.OrderAdapter;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.constant.Constant;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderPageTest extends AppTestBase {

    @Test
    public void anOrderTappedInMyOrdersOpensItsDetailPageWhichReadsTheOrder() throws Exception {
        login("13900000065");
        String code = new ConfirFoodOrderModel().addScenicOrder(new ConfirFoodOrderContract.AddFoodOrderParam(
                null, "1021", null, "13900000065", "201", 2, "少辣", "0")).blockingFirst().getData();

        OrderMainActivity orders = Robolectric.buildActivity(OrderMainActivity.class).setup().get();
        waitFor(() -> orders.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderListFragment));
        Fragment all = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.getArguments().getInt("type") == 0).findFirst().get();
        RecyclerView list = all.getView().findViewById(R.id.orderRecyclerView);
        waitFor(() -> ((OrderAdapter) list.getAdapter()).getData().size() == 1);
        row(list, 0).findViewById(R.id.lay_all).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        String url = "file:///android_asset/html/dist/index.html#/user/orderDetail?token=" + SPUtils.getToken(orders)
                + "&orderCode=" + code + "&userType=1";
        assertEquals(url, intent.getStringExtra("url"));

        CstWebActivity web = Robolectric.buildActivity(CstWebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals(Constant.API_HOST, ((CstWebActivity) shadowOf(view).getJavascriptInterface("fhy")).apiHost());
        try (InputStream page = web.getAssets().open("html/dist/index.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("/phoenixtour/app/myorder/getOrderInfo"));
        }

        // What the page asks from its file:// origin with the hash's token and order code.
        String fragment = Uri.parse(url).getFragment();
        Uri hash = Uri.parse("x://page/" + fragment.substring(fragment.indexOf('?')));
        HttpURLConnection get = (HttpURLConnection) new URL(Constant.API_HOST + "/phoenixtour/app/myorder/getOrderInfo?orderCode="
                + hash.getQueryParameter("orderCode") + "&token=" + hash.getQueryParameter("token")).openConnection();
        get.setRequestProperty("Origin", "null");
        JsonObject answer = JsonParser.parseString(new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("*", get.getHeaderField("Access-Control-Allow-Origin"));
        assertEquals(200, answer.get("code").getAsInt());
        assertEquals(code, answer.getAsJsonObject("data").get("orderCode").getAsString());
        assertEquals(2, answer.getAsJsonObject("data").get("goodsNum").getAsInt());
        assertEquals(0, answer.getAsJsonObject("data").get("status").getAsInt());   // online-pay goods stay unpaid whatever payWay says
    }
}

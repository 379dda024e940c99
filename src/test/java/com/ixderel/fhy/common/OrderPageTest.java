/*
 * Checks CstWebActivity, the screen that shows a web page. The page's address comes from the "url"
 * extra. The object the page sees as "fhy" is the activity itself, as the cast to CstWebActivity
 * shows, and its apiHost gives the page Constant.API_HOST. The back key and the page's own goback
 * both move back through the web view's history, and the screen finishes once the history runs
 * out.
 */
package com.ixderel.fhy.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.constant.Constant;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

    @Test
    public void backStepsOnePageAndThePageCanCloseTheScreen() throws Exception {
        CstWebActivity web = Robolectric.buildActivity(CstWebActivity.class, new Intent().putExtra("url", "file:///a")).setup().get();
        WebView view = web.findViewById(R.id.webview);
        shadowOf(view).pushEntryToHistory("file:///a");
        shadowOf(view).pushEntryToHistory("file:///b");
        shadowOf(view).pushEntryToHistory("file:///c");
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both the down and the up event are sent, as a real key press sends them.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("file:///b", view.getUrl());
        assertFalse(web.isFinishing());

        // As the web view's bridge does: the page reaches public @JavascriptInterface methods only,
        // from a thread of its own. Its first goback steps back a page, the second closes the screen.
        Object page = shadowOf(view).getJavascriptInterface("fhy");
        // A single-thread executor imitates the bridge's own thread, and get() blocks until each
        // call ends and rethrows any exception it raised.
        ExecutorService bridge = Executors.newSingleThreadExecutor();
        for (int i = 0; i < 2; i++) {
            bridge.submit(() -> page.getClass().getMethod("goback").invoke(page)).get();
            // Runs the main looper until idle, so any work that goback posts to the UI thread
            // finishes before the next call or assertion.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first goback moved from b to a, and the second found no history left and finished
        // the screen.
        assertEquals("file:///a", view.getUrl());
        assertTrue(web.isFinishing());
    }
}

package com.ixderel.fhy.app.act.common;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.constant.Constant;

public class CstWebActivity extends BaseMvpActivity  {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cst_web;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The page address comes only from the "url" extra.
        String url = getIntent().getStringExtra("url");
        initWebView(webview);
        webview.loadUrl(url);
    }


    /**
     * 返回上一页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and leaves the screen only when no history is
        // left. The key is used up here, so its key-up does not go back a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void initWebView(WebView webview){
        // Passing true also removes cached files on disk, so each opening of this screen starts
        // without cached content.
        webview.clearCache(true);
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        //排版适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setJavaScriptEnabled(true);

        // Pages can reach this activity under the JavaScript name "fhy".
        webview.addJavascriptInterface(this,"fhy");
        // This later call replaces the SINGLE_COLUMN algorithm set above, so NARROW_COLUMNS is the
        // one in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);//设置是否使用 overview mode 加载页面
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        settings.setDomStorageEnabled(true); //启用本地 DOM 存储(可选)

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate cannot be verified
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
    /**
     * The API host the bundled pages (html/dist) fetch from.
     */
    @JavascriptInterface
    public String apiHost() {
        return Constant.API_HOST;
    }

    // Pages call in on the web view's bridge thread; the back step runs on the main thread.
    @JavascriptInterface
    public void goback(){
       runOnUiThread(this::onBackPressed);
    }
    @Override
    public void onBackPressed() {
       if (webview.canGoBack()){
           webview.goBack();
       }else finish();
    }
}

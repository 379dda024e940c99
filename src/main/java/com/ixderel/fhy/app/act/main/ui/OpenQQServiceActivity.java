/*
 * Shows a customer-service web page in a WebView. initView enables JavaScript and loads a page
 * whose query is built from Constant.QQ_SERVER. The installed client keeps links inside this
 * WebView and hands URLs of non-http schemes to the system. web must be bound before initView
 * dereferences it.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.constant.Constant;

public class OpenQQServiceActivity extends BaseMvpActivity {

    @BindView(R.id.webview)
    WebView web;

    @Override
    protected void initView() {
        initWebView();
    }

    private void initWebView() {
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl("http://wpa.qq.com/msgrd?v=3&uin=" + Constant.QQ_SERVER + "&site=qq&menu=yes");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回true，网页始终在当前WebView中加载
                view.loadUrl(url);
                // Returning true after loading the URL ourselves stops the system from opening it
                // in an outside browser.
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Any URL starting with "http" passes this test, so the https check adds nothing;
                // for example "tel:123" fails both and is sent out as a VIEW intent.
                if (!url.startsWith("http") && !url.startsWith("https")) {// URL 不是http或者https 协议
                    // 交给系统打开
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector, together with the BROWSABLE category, keeps
                    // the intent to activities that accept browsable links.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        // If no app handles the scheme, the exception is swallowed and nothing
                        // opens.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // 没有可以打开该协议的应用
                    }
                    // Returning null lets the WebView go on handling the request itself.
                    return null;
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_qqservice;
    }
}

/*
 * Shows the page whose address comes in the bundle's url, using the dsbridge DWebView. initView
 * turns on JavaScript, DOM storage and no-cache loading, and installs a client that sends tel:
 * links to the dialer and keeps all others in the view. It loads the url only when it is
 * non-empty, and after each page finishes, its title goes to the title bar. The back key walks the
 * page history, and onDestroy releases the view.
 */
package com.ixmenix.hr.android.module.commen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

import wendu.dsbridge.DWebView;

/**
 * Loads the "url" of the passed bundle in a DWebView, used for the lucky draw page. The callers
 * have already put the user's token into the url. Without a url the page stays blank.
 */
public class DWebActivity extends BaseMvpActivity {

    private BaseTopView baseTop;
    private DWebView webView;

    @Override
    protected int contentResId() {
        return R.layout.activity_d_web;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // No presenter; the screen only drives the DWebView.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        baseTop = findViewById(R.id.base_top);
        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer. Every other link stays in this web view.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    view.loadUrl(url);
                }
                // True marks the navigation as handled here, so the WebView does not load the url
                // a second time.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title bar follows the loaded page's title.
                baseTop.setCenterText(view.getTitle());
            }
        });
        // A missing bundle and a missing key both give null. TextUtils.isEmpty treats null and ""
        // alike, so neither starts a load.
        String url = mBundleExtra == null ? null : mBundleExtra.getString("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while there is one. On the first page the key falls
        // through to the base class handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cleanup happens before super.onDestroy and ends with destroy(), after which the view
        // must not be used.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}

/*
 * Opens a fixed web page picked by the bundle's type, with a title bar and one WebView. initView
 * sets up the WebView first, then maps the type to a title and an address and loads that address
 * with the user's token appended. From then on the WebView client keeps navigation inside the
 * view, and the chrome client lets each page's title replace the preset one. The back key walks
 * the page history, and onDestroy tears the WebView down.
 */
package com.ixmenix.hr.android.module.commen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

/**
 * Shows one of the app's web pages, chosen by the int "type" in the passed bundle: 1 积分商城,
 * 2 积分规则, 3 课程发布, 4 HR云梯, 6 邀请规则. The user's token goes along as a query parameter,
 * the same way the draw pages get it. Any other type loads no page.
 */
public class CommonWebActivity extends BaseMvpActivity {

    private BaseTopView baseTop;
    private WebView webView;

    @Override
    protected int contentResId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // No presenter; all the work is local to the WebView.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        baseTop = findViewById(R.id.base_top);
        webView = findViewById(R.id.web_common);
        // Settings and clients are set before any load, so the first page already runs with
        // JavaScript and the link handling below.
        initWebView();
        // A missing bundle or key gives 0. So does any type without a case here, 5 for instance,
        // and then url stays null.
        int type = mBundleExtra == null ? 0 : mBundleExtra.getInt("type");
        String url = null;
        switch (type) {
            case 1:
                baseTop.setCenterText("积分商城");
                url = "https://www.app-host.example/app/point/store";
                break;
            case 2:
                baseTop.setCenterText("积分规则");
                url = "https://www.app-host.example/app/point/rule";
                break;
            case 3:
                baseTop.setCenterText("课程发布");
                url = "https://www.app-host.example/app/course/publish";
                break;
            case 4:
                baseTop.setCenterText("HR云梯");
                url = "https://www.app-host.example/app/hr/ladder";
                break;
            case 6:
                baseTop.setCenterText("邀请规则");
                url = "https://www.app-host.example/app/invitation/rule";
                break;
        }
        // The address has no query yet, so the token starts it with '?' and source follows with
        // '&'.
        if (url != null) {
            // "Bearer abc" is sent as token=abc, as LuckDrawPop does for the draw page.
            String token = UserManager.getInstance().getUserToken().replace("Bearer ", "").trim();
            webView.loadUrl(url + "?token=" + token + "&source=Android");
        }
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        // Pages are always fetched from the network rather than from the cache.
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
                // Returning true tells the WebView the load was handled here, since loadUrl or the
                // dialer intent already took care of it.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title replaces the one set for the type; an empty title keeps it.
                if (!TextUtils.isEmpty(title)) {
                    baseTop.setCenterText(title);
                }
            }
        });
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

    /**
     * Back steps through the page history first and closes the screen only on the first page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Tear-down runs before super.onDestroy. JavaScript is switched off, the cache is cleared,
        // and child views are removed; only then is the WebView destroyed, after which it must not
        // be touched.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}

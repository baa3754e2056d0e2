// Small working replacement for the XiaoE shop web SDK (not served by a registry): only the members this project calls.
package com.xiaoe.shop.webcore.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

/**
 * Shows the shop's pages in a system WebView placed in the given parent. The page title is passed
 * to the JsBridgeListener as type 4, the login token is handed to the page as a cookie on the
 * page's address, and the page's file picker goes through the activity.
 */
public class XiaoEWeb {
    private static final String TAG = "XiaoEWeb";
    private static final int TYPE_TITLE = 4;
    private static final int REQUEST_FILE_CHOOSER = 0x5845;

    private static boolean logEnabled;
    /** Address and cookie name of the last synced token, cleared again on logout. */
    private static String tokenUrl;
    private static String tokenKey;

    private final Activity activity;
    private final WebView webView;
    private final ProgressBar progressBar;
    private JsBridgeListener jsBridgeListener;
    private ValueCallback<Uri[]> fileCallback;

    public enum WebViewType {
        X5
    }

    public static void isOpenLog(boolean open) {
        logEnabled = open;
    }

    /**
     * The system WebView reads no device information, so there is nothing to switch off.
     */
    public static void disableSensitiveApi() {
    }

    /**
     * The system WebView needs no set-up; the shop's ids are only used by the shop's own service.
     */
    public static void init(Context context, String appId, String clientId, WebViewType type) {
    }

    /**
     * Clears the token cookie of the last synced page.
     */
    public static void userLogout(Context context) {
        if (tokenUrl != null) {
            CookieManager.getInstance().setCookie(tokenUrl, tokenKey + "=; Max-Age=0");
            CookieManager.getInstance().flush();
            tokenUrl = null;
            tokenKey = null;
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultUI;
        private Integer indicatorColor;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Shows a loading bar across the top of the page.
         */
        public Builder useDefaultUI() {
            defaultUI = true;
            return this;
        }

        public Builder useDefaultTopIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public XiaoEWeb buildWeb() {
            return new XiaoEWeb(this);
        }
    }

    private XiaoEWeb(Builder builder) {
        activity = builder.activity;
        FrameLayout container = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.defaultUI) {
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            if (builder.indicatorColor != null) {
                progressBar.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            }
            container.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            progressBar = null;
        }
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (jsBridgeListener != null) {
                    jsBridgeListener.onJsInteract(TYPE_TITLE, new JsCallbackResponse(title));
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = callback;
                try {
                    activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                } catch (ActivityNotFoundException e) {
                    fileCallback = null;
                    return false;
                }
                return true;
            }
        });
        if (builder.parent != null) {
            builder.parent.addView(container, builder.layoutParams);
        }
    }

    public XiaoEWeb loadUrl(String url) {
        if (logEnabled) {
            Log.d(TAG, "load " + url);
        }
        webView.loadUrl(url);
        return this;
    }

    public void setJsBridgeListener(JsBridgeListener listener) {
        jsBridgeListener = listener;
    }

    /**
     * Sets the token as a cookie on the current page's address and reloads the page with it.
     */
    public void sync(XEToken token) {
        String url = webView.getUrl();
        if (url == null || token == null) {
            return;
        }
        CookieManager.getInstance().setCookie(url, token.tokenKey + "=" + token.tokenValue);
        CookieManager.getInstance().flush();
        tokenUrl = url;
        tokenKey = token.tokenKey;
        webView.reload();
    }

    /**
     * Stops handing the token to the page.
     */
    public void syncNot() {
        userLogout(activity);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public boolean handlerBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Back steps through the page history; true when the key was used.
     */
    public boolean handlerKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && handlerBack();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && fileCallback != null) {
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        ViewGroup container = (ViewGroup) webView.getParent();
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        webView.destroy();
    }
}

/*
 * Shows one of several fixed web pages in a WebView, chosen by the "type" intent extra, and titles
 * the top bar from the page. initView picks the page and configures the WebView. initEvent
 * installs a client that copies page titles into the top bar, and onDestroy tears the WebView
 * down. No presenter is used.
 */
package com.ixmenix.hr.android.module.mine.agree;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class AgreeActivity extends BaseMvpActivity {

    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.web_detail)
    WebView webRights;
    private String url;
    private int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Values 1, 2 and 3 select one of three fixed pages; any other value loads nothing.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "1":
                webRights.loadUrl("https://www.company.example/protocol/user");
                break;
            case "2":
                webRights.loadUrl("https://www.company.example/protocol/privacy");
                break;
            case "3":
                webRights.loadUrl("http://www.company.example");
                // This preset title can be replaced once the page reports its own title.
                baseTop.setCenterText("公司官网");
                break;
        }
        initWebView();

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {
        // 用网页标题作为顶部标题
        webRights.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are skipped, so the preset or previous title stays.
                if (!TextUtils.isEmpty(title)){
                    baseTop.setCenterText(title);
                }
            }
        });
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
    private void initWebView() {
        webRights.getSettings().setJavaScriptEnabled(true);// 设置支持Javascript

        // 支持缩放
        webRights.getSettings().setBuiltInZoomControls(true);

        // 隐藏显示放大按钮
        webRights.getSettings().setDisplayZoomControls(false);

        webRights.getSettings().setDomStorageEnabled(true); // 开启DOM storage功能
        // 使html界面自适应屏幕
        webRights.getSettings().setUseWideViewPort(true);
        webRights.getSettings().setLoadWithOverviewMode(true);

        // 设置是否禁止网络图片加载
        webRights.getSettings().setBlockNetworkImage(false);
        // 不使用缓存,只从网络获取数据.
        webRights.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webRights.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_agree;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy while the view still exists; after destroy() the
        // WebView must not be used again.
        webRights.getSettings().setJavaScriptEnabled(false);
        webRights.clearCache(true);
        webRights.removeAllViews();
        webRights.destroy();
        super.onDestroy();
    }
}

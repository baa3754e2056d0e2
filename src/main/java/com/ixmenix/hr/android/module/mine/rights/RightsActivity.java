/*
 * Shows a rights description as HTML in a WebView. initView reads "code" from the launch bundle
 * and configures the WebView. loadData sends that code to the presenter, whose success callback
 * calls showRights. showRights wraps the description with TextTools.initHtml and loads it.
 * onDestroy tears the WebView down before the base class's own onDestroy.
 */
package com.ixmenix.hr.android.module.mine.rights;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.RightsBean;

import java.util.HashMap;
import java.util.Map;

public class RightsActivity extends BaseMvpActivity<RightsPresenter> implements RightsContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;

    @BindView(R.id.web_rights)
    WebView webRights;
    private String code;

    @Override
    protected int contentResId() {
        return R.layout.activity_rights;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra is dereferenced directly, so this screen needs a launch bundle. A missing
        // "code" key yields null, and loadData sends that null value on.
        code = mBundleExtra.getString("code");
        initWebView();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        mPresenter.getRights(params);
    }

    @Override
    protected RightsPresenter createPresenter() {
        return new RightsPresenter();
    }


    @Override
    protected void onDestroy() {
        // JavaScript is turned off, the cache including disk files is cleared, and child views are
        // removed before destroy. All of this happens ahead of the base teardown.
        webRights.getSettings().setJavaScriptEnabled(false);
        webRights.clearCache(true);
        webRights.removeAllViews();
        webRights.destroy();
        super.onDestroy();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    private void initWebView() {
        //声明WebSettings子类
        WebSettings webSettings = webRights.getSettings();
        //如果访问的页面中有JavaScript，则webview必须设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //支持缩放(适配到当前屏幕)
        webSettings.setBuiltInZoomControls(true);
        //隐藏webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        //其他细节操作
        webSettings.setDomStorageEnabled(true); //设置适应Html5
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);
        //设置 缓存模式
        //LOAD_DEFAULT 根据cache-control 决定是否从网络上取数据(默认)
        //LOAD_NO_CACHE 不使用缓存，只从网络获取数据
        //LOAD_CACHE_ELSE_NETWORK 只要本地有，无论是否过期，或者no-cache,都使用缓存中的数据
        // LOAD_CACHE_ONLY 不使用网络，只读取本地缓存数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Scrollbars are drawn inside the padding, over the content, so they take no layout width.
        webRights.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


    }

    @Override
    public void showRights(RightsBean rightBean) {
        // A null bean leaves the WebView unchanged. With a null base URL, relative links in the
        // description have nothing to resolve against. The trailing null is the history URL.
        if (null != rightBean) {
            String myContent = TextTools.initHtml(rightBean.getDescription());
            webRights.loadDataWithBaseURL(null, myContent
                    , "text/html", "utf-8", null);

        }

    }
}

/*
 * Shows a course page inside an embedded XiaoEWeb view whose address arrives as the "url" extra.
 * The web view is built only after a token fetch succeeds: initView asks the presenter for a
 * token, and getTokenSuccess builds the web view and its JS bridge once, then syncs the token into
 * it. Later token requests from the page repeat that sync on the existing view. Lifecycle, key and
 * activity-result callbacks are forwarded to xiaoEWeb only when it exists.
 */
package com.ixmenix.hr.android.module.course.xiaoe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.XiaoTokenBean;
import com.xiaoe.shop.webcore.core.XEToken;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

public class XiaoECourseDetailActivity extends BaseMvpActivity<XiaoeCourseDetailPresenter> implements XiaoeCourseDetailContract.IView {
    @BindView(R.id.base_start_iv)
    AppCompatImageView baseStartIv;
    @BindView(R.id.base_close)
    AppCompatImageView baseClose;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.base_center_tv)
    AppCompatTextView baseCenterTv;
    @BindView(R.id.clTitleRoot)
    ConstraintLayout clTitleRoot;
    @BindView(R.id.web_layout)
    RelativeLayout webLayout;
    private String url;
    /**
     * Stays null until the first usable token arrives, which is why each callback below checks it.
     */
    private XiaoEWeb xiaoEWeb;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            url = mBundleExtra.getString("url");
        }

        // A missing or empty url stops here, so no token is requested and the screen never gets a
        // web view.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mPresenter.getToken();


    }

    /**
     * Attaches the web view so it fills webLayout, using the default UI and a black top indicator,
     * and starts loading url. It is called only from getTokenSuccess, and only while xiaoEWeb is
     * null.
     */
    private void initWeb() {
        xiaoEWeb = XiaoEWeb.with(this)
                .setWebParent(webLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultUI()
                // 动态配置标题和返回按钮
                .useDefaultTopIndicator(getResources().getColor(R.color.black))
                .buildWeb()
                .loadUrl(url);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (xiaoEWeb != null) {
            xiaoEWeb.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (xiaoEWeb != null) {
            xiaoEWeb.onPause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first; only keys it reports as unhandled reach the default
        // activity handling.
        if (xiaoEWeb != null && xiaoEWeb.handlerKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (xiaoEWeb != null) {
            // syncNot is called before onDestroy, while the web view is still alive.
            xiaoEWeb.syncNot();
            xiaoEWeb.onDestroy();
        }
    }

    private void webEvent() {
        // Must run after initWeb, since it dereferences xiaoEWeb. A type 2 request goes through
        // the presenter and ends in getTokenSuccess, which syncs the new token into the existing
        // view. Unlisted types are ignored.
        xiaoEWeb.setJsBridgeListener(new JsBridgeListener() {
            @Override
            public void onJsInteract(int type, JsCallbackResponse response) {
                switch (type) {
                    case 4:
                        // 获取H5页面Title
                        baseCenterTv.setText(response.getResponseData());
                        break;

                    case 2:
                        // H5请求获取Token
                        mPresenter.getToken();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (xiaoEWeb != null) {
            xiaoEWeb.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected XiaoeCourseDetailPresenter createPresenter() {
        return new XiaoeCourseDetailPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_xiaoe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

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

    @OnClick({R.id.base_close, R.id.base_start_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_close:
                finish();
                break;
            case R.id.base_start_iv:

                // The back icon steps back through the web history when it can. It closes the
                // screen only when there is nothing to go back to or the web view was never built.
                if (xiaoEWeb != null && xiaoEWeb.canGoBack()) {
                    xiaoEWeb.handlerBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void getTokenSuccess(XiaoTokenBean data) {
        closeDialog();
        // A response missing either token part is dropped. On the first call this leaves the web
        // view unbuilt, so nothing loads.
        if (TextUtils.isEmpty(data.getTokenKey()) || TextUtils.isEmpty(data.getTokenValue())) {
            return;
        }
        XEToken xeToken = new XEToken(data.getTokenKey(), data.getTokenValue());
        // The web view and its bridge are created only once. Later tokens, such as those the page
        // asks for, are synced into the existing instance.
        if (xiaoEWeb == null) {
            initWeb();
            webEvent();
        }
        xiaoEWeb.sync(xeToken);
    }
}

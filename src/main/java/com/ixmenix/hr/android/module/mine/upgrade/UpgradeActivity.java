/*
 * Shows a partner or lecturer membership page in a WebView, with a bottom button whose label
 * decides what it does. initView reads statusCode from the bundle extra, sets the title and
 * configures the web view. loadData shows the bottom bar and asks the presenter for user info.
 * showUserInfo then picks the join or recommend URL and button label from the user's member list.
 * A click dispatches on the current label: it applies for membership, opens the invitation screen
 * or fetches a lecturer poster, and a user who is not logged in is sent to login instead.
 */
package com.ixmenix.hr.android.module.mine.upgrade;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.invitation.main.InvitationMainActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.view.PosterPop;
import com.ixmenix.hr.android.view.ReminderCenterPop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeActivity extends BaseMvpActivity<UpGradlePresenter> implements UpgradelContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.web_upgrade)
    WebView webView;
    @BindView(R.id.view_bottom)
    LinearLayout viewBottom;
    @BindView(R.id.tv_upgrade)
    AppCompatTextView tvUpgrade;
    /**
     * Created on the first poster response and reused for later ones.
     */
    PosterPop posterPop;
    /**
     * Stays empty until showMember maps statusCode to a display name for the confirmation message.
     */
    private String statusName = "";
    /**
     * Read from the "statusCode" extra, and null when there is no bundle extra; "partner" and
     * "lecturer" drive the page, and "lawyer" only sets the title.
     */
    private String statusCode;

    @Override
    protected int contentResId() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a bundle extra statusCode stays null, so no title is set, the web view is not
        // configured, loadData hides the bottom bar and showUserInfo does nothing.
        if (mBundleExtra != null) {
            statusCode = mBundleExtra.getString("statusCode");
            // A missing or empty code returns before initWebView, so the web view gets neither its
            // settings nor its clients.
            if (TextUtils.isEmpty(statusCode))
                return;
            switch (statusCode) {
                case "partner":
                    topView.setCenterText("成为合伙人");
                    break;
                case "lecturer":
                    topView.setCenterText("成为讲师");
                    break;
                // showUserInfo handles only partner and lecturer, so for "lawyer" no URL is loaded
                // and the button keeps its layout text.
                case "lawyer":
                    topView.setIvStart("成为专家");
                    break;
            }
            initWebView();
        }
    }

    @Override
    protected void initEvent() {
        // The action depends on the button text that showUserInfo set; a text matching none of the
        // four labels does nothing for a logged-in user.
        tvUpgrade.setOnClickListener(v -> {
            if (UserManager.getInstance().getLogin()) {
                if (tvUpgrade.getText().equals("加入合伙人") || tvUpgrade.getText().equals("加入讲师")) {
                    Map<String, Object> map = new HashMap<>();
                    // The presenter's success callback leads to showMember, which shows a
                    // confirmation popup and then closes this screen.
                    map.put("code", statusCode);
                    mPresenter.applayMember(map);
                } else if (tvUpgrade.getText().equals("推荐合伙人")) {
                    startActivity(InvitationMainActivity.class);
                } else if (tvUpgrade.getText().equals("推荐讲师")) {
                    // A lecturer recommendation shows a poster from the presenter, while a partner
                    // recommendation opens the invitation screen.
                    mPresenter.getLecturerPoster();
                }
            } else {
                startActivity(LoginActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // The bottom bar is shown only when a status code was passed in.
        if (!TextUtils.isEmpty(statusCode)) {
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.GONE);
        }
        // User info is requested even without a status code; in that case showUserInfo returns
        // without changing anything.
        mPresenter.getUserInfo();
    }

    @Override
    protected UpGradlePresenter createPresenter() {
        return new UpGradlePresenter();
    }

    @Override
    public void showRight(RightsBean rigts) {

    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // A null or empty member list always gives the join page. For example, statusCode
        // "lecturer" with an empty list sets the label to 加入讲师 and loads the lecturer join URL.
        if (userInfoBean != null && statusCode != null) {
            List<MemberListBean> list = userInfoBean.getMemberList();
            if (list == null || list.size() == 0) {
                if (statusCode.equals("partner")) {
                    tvUpgrade.setText("加入合伙人");
                    webView.loadUrl("https://www.app-host.example/app/member/partner/join");
                } else if (statusCode.equals("lecturer")) {
                    tvUpgrade.setText("加入讲师");
                    webView.loadUrl("https://www.app-host.example/app/member/lecturer/join");
                }
            } else {
                if (statusCode.equals("partner")) {
                    // If any member code contains "partner", the user gets the recommend page;
                    // otherwise the user gets the join page.
                    if (isPartner(list)) {
                        webView.loadUrl("https://www.app-host.example/app/member/partner/recommend");
                        tvUpgrade.setText("推荐合伙人");
                    } else {
                        webView.loadUrl("https://www.app-host.example/app/member/partner/join");
                        tvUpgrade.setText("加入合伙人");
                    }
                } else if (statusCode.equals("lecturer")) {
                    if (isLecturer(list)) {
                        webView.loadUrl("https://www.app-host.example/app/member/lecturer/recommend");
                        tvUpgrade.setText("推荐讲师");
                    } else {
                        webView.loadUrl("https://www.app-host.example/app/member/lecturer/join");
                        tvUpgrade.setText("加入讲师");
                    }
                }
            }
        }
    }

    /**
     * Scans the whole list for a code containing "lecturer". For example, codes ["partner",
     * "lecturer"] give true; a member whose code is null throws NullPointerException from
     * contains.
     */
    private boolean isLecturer(List<MemberListBean> list) {
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().contains("lecturer")) {
                found = true;
            }
        }
        return found;
    }

    /**
     * Same scan as isLecturer, using the substring "partner"; codes ["lecturer"] give false.
     */
    private boolean isPartner(List<MemberListBean> list) {
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().contains("partner")) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public void showMember() {
        // Any code other than partner or lecturer leaves statusName as it was (empty at first), so
        // the message shows no role name.
        if (!TextUtils.isEmpty(statusCode)) {
            if (statusCode.equals("partner")) {
                statusName = "合伙人";
            } else if (statusCode.equals("lecturer")) {
                statusName = "讲师";
            }
        }
        ReminderCenterPop reminderCenterPop = new ReminderCenterPop(this, "您的申请已经收到，请到“我的”界面编辑您的个人信息，以便平台及时审核及认定您的" + statusName + "身份");
        // Dismissing the popup finishes the activity, so the user returns to the previous screen
        // after reading the message.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        finish();
                    }
                })
                .asCustom(reminderCenterPop)
                .show();
    }

    @Override
    public void getPosterSuccess(Entity entity) {
        // Only the first entity builds the popup; later calls show that same instance.
        if (posterPop == null)
            posterPop = new PosterPop(UpgradeActivity.this, entity);
        posterPop.show();
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);         //   启用 JS
        webSettings.setBuiltInZoomControls(true);       //   启用缩放
        webSettings.setDisplayZoomControls(false);      //   隐藏缩放按钮
        webSettings.setDomStorageEnabled(true);         //   设置默认使用 localStorage   相当于 cookie
        webSettings.setUseWideViewPort(true);          //   不同分辨率 自适应
        webSettings.setLoadWithOverviewMode(true);     //   设置webview推荐使用的窗口
        webSettings.setBlockNetworkImage(false);        //   允许加载网络图片
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);    //关闭webView中缓存
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The loading dialog opened here is closed only when onProgressChanged reports 100.
        showDialog();

        //接口回调
        webView.setWebViewClient(new WebViewClient() {        //  防止加载网页时调起系统浏览器

            //开始加载。
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            /**
             * 设置加载链接方式,如果为false,就允许webview去加载网络链接
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links go to an ACTION_VIEW intent for the dialer, and every other URL is
                // loaded in this same web view; returning true in both cases tells WebView the app
                // has handled the URL.
                if (url.startsWith("tel:")) {
                    // 跳转到 拨号程序
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    webView.loadUrl(url);     //   加载网页
                    return true;
                }
            }

            //加载完成。
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });


        //接口回调
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

                // Replaces the title set in initView with the title of the current history item
                // instead of using the title argument.
                getWebTitle();
            }


            //                获取加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    closeDialog();
                }
            }
        });

    }

    private void getWebTitle() {
        // The returned list is a copy; its current item can be null before any page has entered
        // the history, which the check below guards.
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();//获取WebView的浏览记录得到一个WebBackForwardList对象
        WebHistoryItem item = webBackForwardList.getCurrentItem();//通过WebBackForwardList对象获取当前浏览记录一个WebHistoryItem对象
        if (item != null) {
            topView.setCenterText(item.getTitle());//获得网页标题
        }
    }

    /**
     * The web view is torn down before the base class's onDestroy: JavaScript is turned off, the
     * cache is cleared including disk files, child views are removed and the view is destroyed.
     */
    @Override
    protected void onDestroy() {
        //            设置 JavaScript 执行关闭
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();        //避免Webview内存泄漏
        webView.destroy();
        super.onDestroy();
    }
}

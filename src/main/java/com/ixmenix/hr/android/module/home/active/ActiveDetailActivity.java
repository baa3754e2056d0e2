/*
 * Shows one activity's details and handles signing up for it. initView configures the DWebView and
 * reads the activity id from the bundle and canRead from UserManager. loadData then asks
 * ActivityPresenter for the detail, and showActivityDetail fills the header, HTML body, countdown
 * and sign-up button. A tap on the button sends logged-out users to LoginActivity and users
 * without canRead to UpgradeActivity; everyone else gets a popup that requests a code for a phone
 * number and submits the application. showActivityApply closes that popup and opens payment when
 * an order comes back, and onDestroy stops the timer and tears down the web view.
 */
package com.ixmenix.hr.android.module.home.active;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.ActivityDetailBean;
import com.ixmenix.hr.android.bean.ActivityListBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.map.LocationActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.module.pay.NewPayActivity;
import com.ixmenix.hr.android.support.CountDownTimerView;
import com.ixmenix.hr.android.util.CheckIdentityUtil;
import com.ixmenix.hr.android.view.ActivePopUpView;
import com.ixmenix.hr.android.view.BottomView;
import com.ixmenix.hr.android.view.PartnerPopupView;

import java.util.HashMap;
import java.util.Map;

import wendu.dsbridge.DWebView;

/**
 * 活动详情
 */
public class ActiveDetailActivity extends BaseMvpActivity<ActivityPresenter> implements ActivityContract.IView {

    @BindView(R.id.web_view)
    DWebView webView;
    @BindView(R.id.tv_signup)
    BottomView tvSignup;
    @BindView(R.id.tv_timer)
    CountDownTimerView tvTimer;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_title_hint)
    AppCompatTextView tvHint;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_content_address)
    AppCompatTextView tvContentAddress;
    @BindView(R.id.tv_population)
    AppCompatTextView tvPopulation;
    @BindView(R.id.tv_saw)
    AppCompatTextView tvSaw;
    /**
     * Activity id from the bundle extra "id"; it is sent both with the detail request and with the
     * application.
     */
    private int id;
    /**
     * Read once in initView. It picks the sign-up label in showActivityDetail and the branch taken
     * in onViewClicked.
     */
    boolean canRead;
    /**
     * Kept so that showActivityApply can dismiss the popup once the presenter answers.
     */
    private ActivePopUpView activePopUpView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_active_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initWebView();
        // getInt returns 0 if the extra is absent, and that 0 is then sent as the id.
        id = mBundleExtra.getInt("id");
        canRead = UserManager.getInstance().getCanRead();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.getActivityDetail(params);
        // Runs alongside the detail request; nothing in this class reads its result.
        CheckIdentityUtil.getCheckIdentityUtil(this).checkIdentity();
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showActivityList(ActivityListBean data) {

    }

    /**
     * Start time taken from the last detail. It is used for the date text and forwarded to
     * NewPayActivity as "activityTime", so it must be set before a paid application returns.
     */
    private long activestartTime;

    @Override
    public void showActivityDetail(ActivityDetailBean data) {
        if (data != null) {
            // The raw description is wrapped by TextTools.initHtml and loaded with no base URL, as
            // UTF-8 HTML.
            String str = TextTools.initHtml(data.getDescription());
            webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
            activestartTime = data.getStartTime();
            String state = data.getState();
            tvSignup.setVisibility(View.VISIBLE);
            // The state string picks the button style. "available" gives a red button, a
            // countdown, and a label that depends on canRead and the fee. "closed" and "cancel"
            // hide the timer and grey out and disable the button. Any other value leaves the
            // button visible with its previous label.
            if (state.equalsIgnoreCase("available")) {
                tvSignup.setBgResource(R.drawable.bg_corners_ff4236_6);
                tvTimer.setVisibility(View.VISIBLE);

                // Milliseconds left until applications close, e.g. an end of 1,000,000 with a
                // current time of 400,000 gives 600,000 ms, which is ten minutes. Once the
                // deadline has passed the value is negative.
                long timer = data.getApplyEndTime() - System.currentTimeMillis();
                tvTimer.initLeftTime(timer);
                // Users without canRead see the join-as-partner prompt even on a free activity,
                // which matches the upgrade redirect they get on click.
                if (!canRead) {
                    tvSignup.getTvCenter().setText("点击加入合伙人进行报名");
                } else if (data.getFee() > 0) {
                    // The fee is appended in Java's default text form for its type, followed by
                    // three spaces and the apply label.
                    String moery = "￥" + data.getFee() + "   立即申请";
                    tvSignup.getTvCenter().setText(moery);
                } else {
                    tvSignup.getTvCenter().setText("立即申请");
                }
            } else if (state.equalsIgnoreCase("closed")) {
                tvTimer.setVisibility(View.GONE);
                tvSignup.getTvCenter().setText("已结束");
                tvSignup.setBgResource(R.drawable.shape_979797_rd6);
                tvSignup.setEnabled(false);
            } else if (state.equalsIgnoreCase("cancel")) {
                tvSignup.getTvCenter().setText("已取消");
                tvTimer.setVisibility(View.GONE);
                tvSignup.setEnabled(false);
                tvSignup.setBgResource(R.drawable.shape_979797_rd6);
            }
            // True only when formType is exactly "online"; a null, empty or any other value is
            // treated as offline.
            boolean isOnline = !TextUtils.isEmpty(data.getFormType()) && data.getFormType().equals("online");

            ImageLoader.load(data.getCoverUrl(), ivHead);
            tvTitle.setText(data.getName());
            tvTime.setText("时间：" + DateUtil.longToString(activestartTime, "yyyy年MM月dd日 HH:mm"));
            tvHint.setText(isOnline ? "线上" : "线下");
            tvHint.setBackground(getResources().getDrawable(isOnline ? R.drawable.shape_ff4236_r3 : R.drawable.shape_3b89ff_r3));
            // The offline address joins province, city, district and street with no separators,
            // and the trailing ">" marks the line as tappable.
            tvContentAddress.setText(isOnline ? "内容：" + data.getSummary() : "地点：" + data.getProvinceName() + data.getCityName() + data.getDistrictName() + data.getStreet() + "   >");
            tvPopulation.setText(data.getAppliedCount() + "人报名");
            tvSaw.setText(data.getVisitCount() + "浏览");

            if (!isOnline) {
                // The tap opens LocationActivity with coordinates parsed from the latitude and
                // longitude strings. If either one fails to parse, the exception is caught and no
                // screen opens.
                tvContentAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putDouble("latitude", Double.valueOf(data.getLatitude()));
                            bundle.putDouble("longitude", Double.valueOf(data.getLongitude()));
                            bundle.putString("address", data.getProvinceName() + data.getCityName() + data.getDistrictName() + data.getStreet());
                            startActivity(LocationActivity.class, bundle);
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                // Clearing the listener keeps a later online detail from inheriting an offline
                // one's map tap.
                tvContentAddress.setOnClickListener(null);
            }
        }

    }

    @Override
    public void showActivityApply(ActivityApplyBean data) {
        // The popup closes whatever the result, so the user is never left in the form after the
        // presenter answers.
        if (activePopUpView != null) {
            activePopUpView.dismiss();
        }
        // An order in the response means payment is due: NewPayActivity gets type 1, the start
        // time and the parcelable order. With no order the sign-up is finished, and only a toast
        // appears.
        if (data != null && data.getOrder() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putLong("activityTime", activestartTime);
            bundle.putParcelable("order", data.getOrder());
            startActivity(NewPayActivity.class, bundle);
        } else {
            ToastUtils.showToast("报名成功");
        }

    }

    private PartnerPopupView partnerPopupView;

    @Override
    public void showRight(RightsBean data) {
        // Any non-null rights result leads to the same partner upgrade screen as the click path
        // for users without canRead.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("statusCode", "partner");
            startActivity(UpgradeActivity.class, bundle);
        }
    }

    @Override
    public void showMember() {
        if (partnerPopupView != null) {
            partnerPopupView.dismiss();
            ToastUtils.showToast("申请成功");
        }
    }


    @Override
    protected void onDestroy() {
        // The countdown is stopped first. Then JavaScript is turned off, the cache cleared, child
        // views removed and the web view destroyed, all before super.onDestroy.
        tvTimer.stopTimeCount();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }


    private void initWebView() {
        // JavaScript and DOM storage are on for the HTML body and the JsApi bridge. Zoom gestures
        // work without on-screen controls, the wide viewport fits the page to the screen, and
        // LOAD_NO_CACHE fetches content fresh each time.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        JsApi jsApi = new JsApi(this);
        webView.disableJavascriptDialogBlock(true);
        // JsApi is registered with a null namespace, so its methods are exposed without a prefix.
        webView.addJavascriptInterface(jsApi, null);
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(0);
        }
        // A hardware layer is requested only when the view is already hardware accelerated.
        if (webView.isHardwareAccelerated()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @OnClick({R.id.tv_signup})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_signup) {
            // Login is checked before canRead, so a logged-out user always goes to LoginActivity
            // first.
            if (!UserManager.getInstance().getLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!canRead) {
                Bundle bundle = new Bundle();
                bundle.putString("statusCode", "partner");
                startActivity(UpgradeActivity.class, bundle);
            } else {
                activePopUpView = new ActivePopUpView(this);
                activePopUpView.setActiveInterface(new ActivePopUpView.ActiveInterface() {
                    @Override
                    public void getCode(String phone) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("phone", phone);
                        mPresenter.getCode(params);
                    }

                    @Override
                    public void applyActive(String name, String phone, String code) {
                        Map<String, Object> params = new HashMap<>();
                        // The local variable id in this method hides the field, so the activity id
                        // has to be qualified with ActiveDetailActivity.this.
                        params.put("activityId", ActiveDetailActivity.this.id);
                        params.put("name", name);
                        params.put("phone", phone);
                        params.put("code", code);
                        mPresenter.activityApply(params);
                    }
                });

                // The popup is created fresh on every tap and stored in activePopUpView before it
                // is shown.
                new XPopup.Builder(this).asCustom(activePopUpView).show();
            }
        }

    }
}

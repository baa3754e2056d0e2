/*
 * Shows one policy article's detail, price and favourite state, and lets the user favourite it,
 * share it or go to payment. The id and title come from the start bundle, and users who are
 * neither partner nor lecturer get a dialog that closes the screen on confirm. loadData asks the
 * presenter for the detail, and getPolicyDetailSuccess fills the views and uses the charge state
 * to decide whether the web content is cut to a preview height, shown in full, or free. The
 * activity is on the EventBus from initView to onDestroy, so a payment success event reloads the
 * detail.
 */
package com.ixmenix.hr.android.module.policy.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.IdDataBean;
import com.ixmenix.hr.android.bean.PolicyDetailBean;
import com.ixmenix.hr.android.bean.ShareBean;
import com.ixmenix.hr.android.event.PaySuccessEvent;
import com.ixmenix.hr.android.module.pay.PayActivity;
import com.ixmenix.hr.android.support.share.ShareBottomDialog;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyDetailActivity extends BaseMvpActivity<PolicyDetailContract.Presenter> implements PolicyDetailContract.IView {
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.ivHead)
    AppCompatImageView ivHead;
    @BindView(R.id.tvUserName)
    AppCompatTextView tvUserName;
    @BindView(R.id.tvUserJob)
    AppCompatTextView tvUserJob;
    @BindView(R.id.tvStudyNum)
    AppCompatTextView tvStudyNum;
    @BindView(R.id.tvFavNum)
    AppCompatTextView tvFavNum;
    @BindView(R.id.tvPrice)
    AppCompatTextView tvPrice;
    @BindView(R.id.tvShowMoreFlag)
    ImageView tvShowMoreFlag;
    @BindView(R.id.tvShowMore)
    AppCompatTextView tvShowMore;
    @BindView(R.id.llFeesLayer)
    LinearLayout llFeesLayer;
    private String title;
    /**
     * Article id from the start bundle, 0 if the bundle is missing or has no "id"; it is used for
     * the detail, favourite, share and pay requests.
     */
    private int id;
    /**
     * True only for a partner or lecturer, and set once in initView.
     */
    private boolean isAuth;
    /**
     * Id of the user's favourite record, 0 meaning not favourited; the favourite button checks it
     * to choose between adding and cancelling.
     */
    private int favId;
    /**
     * Kept in step locally by one after each favourite action, and reset from the server on each
     * detail load.
     */
    private int favoriteCount;
    /**
     * Stays null until a detail loads, and the fee-layer click does nothing while it is null.
     */
    private PolicyDetailBean policyDetailBean;

    @Override
    protected int contentResId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            title = mBundleExtra.getString("title");
            id = mBundleExtra.getInt("id");
        }
        if (UserManager.getInstance().isPartner() || UserManager.getInstance().isLecturer()) {
            isAuth = true;
        }
        // Confirming only finishes the activity, and the rest of setup in this method still runs.
        if (!isAuth) {
            DialogUtil.showConfirm(this, "提示", "请先申请成为合伙人,才能查看", false, new DialogUtil.OnDialogConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        // Unregistered in onDestroy; while registered, onEvent receives payment success events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        topView.getIvSecondEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // favId 0 means no favourite record yet, so the tap adds one by article id;
                // otherwise it cancels by record id.
                if (favId == 0) {
                    mPresenter.favPolicyDetail(PolicyDetailActivity.this.id);
                } else {
                    mPresenter.cancelFavPolicyDetail(favId);
                }
            }
        });
        topView.getIvFirstEnd().setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            // The share request names the content type and the article id so the presenter can
            // fetch its share data.
            params.put("sourceType", "policyAnalysis");
            params.put("sourceId", id);
            mPresenter.getShare(params);
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getPolicyDetail(this.id);
    }

    @Override
    protected PolicyDetailPresenter createPresenter() {
        return new PolicyDetailPresenter();
    }

    @Override
    public void getPolicyDetailSuccess(PolicyDetailBean policyDetailBean) {
        // 更新数据;
        if (policyDetailBean == null) {
            return;
        }
        this.policyDetailBean = policyDetailBean;
        tvTitle.setText(policyDetailBean.getName());
        topView.getTvStart().setText(policyDetailBean.getName());
        // createTime goes to Date as epoch milliseconds and is shown to the second.
        tvTime.setText(DateUtil.dateToString(new Date(policyDetailBean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

        PolicyDetailBean.PublisherBean publisherBean = policyDetailBean.getPublisher();
        if (publisherBean != null) {
            ImageLoader.loadCircle(this, publisherBean.getAvatarUrl(), ivHead);
            tvUserName.setText(publisherBean.getName());
            tvUserJob.setText(publisherBean.getIdentity());
        }
        favoriteCount = policyDetailBean.getFavoriteCount();
        tvStudyNum.setText(policyDetailBean.getBuyCount() + "人已学");
        tvFavNum.setText(favoriteCount + "人");

        // Default price text; charge states 0, 1 and 2 each overwrite it below, and any other
        // state keeps it.
        tvPrice.setText(ComViewUtils.formatPrice(policyDetailBean.getChargePrice(), policyDetailBean.getChargeIntegral()));
        String content = policyDetailBean.getContent();
        if (content != null) {
            // Every image tag gets full width and auto height so images fit the web view; for
            // example, <img src="a"> becomes <img height="auto" width="100%" style="line-height:1"
            // src="a">.
            content = content.replaceAll("<img", "<img height=\"auto\" width=\"100%\" style=\"line-height:1\"");
        }
        if (!TextUtils.isEmpty(content)) {
            // With a null base URL the HTML loads with no base, and nothing loads when the content
            // is null or empty.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
        // 0免费 1 收费 2已购买
        int vs = policyDetailBean.getChargeState();
        if (vs == 0) {
            tvPrice.setText("合伙人免费");
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_00D6AF));
            llFeesLayer.setVisibility(View.GONE);
        } else if (vs == 1) {
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_F55734));
            // Paid content not yet bought: the web view is cut to a preview fraction of its height
            // and the fee layer stays visible.
            resetWebViewHeight(policyDetailBean.getPreviewRatio());
            if (policyDetailBean.getChargeIntegral() > 0) {
                tvPrice.setText(ComViewUtils.formatPrice(policyDetailBean.getChargePrice(), policyDetailBean.getChargeIntegral()));
            } else {
                tvPrice.setText("¥" + policyDetailBean.getChargePrice());
            }
            tvShowMore.setText("支付" + ComViewUtils.formatPrice(policyDetailBean.getChargePrice(), policyDetailBean.getChargeIntegral()) + "查看完整内容");
        } else if (vs == 2) {
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_F55734));
            tvPrice.setText("已付费");
            // Bought: height returns to wrap-content, undoing any earlier preview cut, and the fee
            // layer is hidden.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            webView.setLayoutParams(layoutParams);
            llFeesLayer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(policyDetailBean.getFavoriteId())) {
            // Integer.parseInt throws NumberFormatException if favoriteId is not a whole number.
            favId = Integer.parseInt(policyDetailBean.getFavoriteId());
            topView.getIvSecondEnd().setImageResource(R.mipmap.ic_red_fav);
        }
    }

    /**
     * After 500 ms, reads the web view's laid-out height and sets it to that height times
     * previewRatio, truncated; for example, 2000 px with ratio 0.3 becomes 600 px. The delay lets
     * the content lay out first, so getHeight reflects it.
     */
    private void resetWebViewHeight(double previewRatio) {
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int height = webView.getHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                layoutParams.height = (int) (height * previewRatio);
                webView.setLayoutParams(layoutParams);
            }
        }, 500);
    }

    @Override
    public void favPolicyDetailSuccess(IdDataBean idDataBean) {
        showMsg("操作成功！");
        topView.getIvSecondEnd().setImageResource(R.mipmap.ic_red_fav);
        favoriteCount++;
        tvFavNum.setText(favoriteCount + "人");
        if (idDataBean != null) {
            // With a null response favId stays 0, so the next tap tries to add a favourite again.
            favId = idDataBean.getId();
        }
    }

    @Override
    public void cancelFavPolicySuccess() {
        topView.getIvSecondEnd().setImageResource(R.mipmap.ic_red_fav_no);
        favoriteCount--;
        tvFavNum.setText(favoriteCount + "人");
        // Back to 0 so the next tap adds a favourite instead of cancelling one.
        favId = 0;
    }

    @Override
    public void showShare(ShareBean shareBean) {
        if (shareBean != null) {
            ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this, shareBean);
            shareBottomDialog.showBottomDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the llFeesLayer click to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llFeesLayer})
    public void onViewClicked(View view) {
        // Goes to payment only once a detail has loaded, because the title and price come from
        // policyDetailBean.
        if (view.getId() == R.id.llFeesLayer && policyDetailBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putInt("productId", this.id);
            bundle.putString("title", policyDetailBean.getName());
            bundle.putString("price", ComViewUtils.formatPrice(policyDetailBean.getChargePrice(), policyDetailBean.getChargeIntegral()));
            startActivity(PayActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent event) {
        // Reloads the whole detail so the charge state and layout reflect the purchase.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

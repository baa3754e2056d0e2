/*
 * Shows one labor-dispute item. initView reads the item id from the launch bundle and registers
 * with EventBus, loadData asks the presenter for the detail, and getPolicyDetailSuccess fills the
 * header, counters, HTML body and price area. The presenter answers through the IView callbacks,
 * which update the shared fields favId, favoriteCount and buyCount that later taps and events
 * read. The top bar's second end icon toggles the favorite, the first requests share data, and the
 * fees layer opens PayActivity; a PaySuccessEvent then unlocks the body. On destroy the current
 * favorite count is posted as a CollectEvent and the EventBus registration is dropped.
 */
package com.ixmenix.hr.android.module.labordispute.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.IdDataBean;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.bean.ShareBean;
import com.ixmenix.hr.android.event.CollectEvent;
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

/**
 * 劳资纠纷详情界面
 */
public class LaborDisputeDetailActivity extends BaseMvpActivity<LaborDisputeDetailContract.Presenter>
        implements LaborDisputeDetailContract.IView {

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

    /**
     * Item id from the bundle key "id"; it stays 0 when there are no extras, and it is sent with
     * the detail, favorite, share and payment requests.
     */
    private int id;
    private String title;
    /**
     * 0 means not favorited; otherwise it holds the favorite record id that cancelling needs, not
     * the item id.
     */
    private int favId;
    /**
     * Last loaded detail. It is null until the first successful load, and onViewClicked ignores
     * taps while it is null.
     */
    private PolicyListItemBean policyDetailBean;

    /**
     * Local counters seeded from the detail, so favorite and payment results can update the labels
     * without reloading.
     */
    int buyCount;
    private int favoriteCount;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
            title = mBundleExtra.getString("title");
        }
        // Without read permission a confirm dialog is shown, and confirming it closes the screen.
        if (!UserManager.getInstance().getCanRead()) {
            DialogUtil.showConfirm(this, "提示", "请先申请成为合伙人,才能查看", false, new DialogUtil.OnDialogConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        // Needed for onEvent to receive PaySuccessEvent; onDestroy removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        topView.getIvSecondEnd().setOnClickListener(view -> {
            // favId 0 adds a favorite by item id; any other value cancels by that record id.
            if (favId == 0) {
                mPresenter.favPolicyDetail(id);
            } else {
                mPresenter.cancelFavPolicyDetail(favId);
            }
        });
        topView.getIvFirstEnd().setOnClickListener(view -> {
            Map<String, Object> data = new HashMap<>();
            // The share request is keyed by the source type and this item id; the result arrives
            // in showShare.
            data.put("sourceType", "labourDispute");
            data.put("sourceId", id);
            mPresenter.getShare(data);
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getPolicyDetail(id);
    }

    @Override
    protected LaborDisputeDetailPresenter createPresenter() {
        return new LaborDisputeDetailPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * 重置webView高度
     */
    private void resetWebViewHeight(double previewRatio) {
        // Waits 500 ms so the WebView has a measured height, then scales it by previewRatio. For
        // example, 2000 px at 0.3 becomes 600 px.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int webviewHeight = webView.getHeight();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                params.height = (int) (webviewHeight * previewRatio);
                webView.setLayoutParams(params);
            }
        }, 500);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getPolicyDetailSuccess(PolicyListItemBean data) {
        // A null detail leaves the screen unchanged.
        if (data == null) {
            return;
        }
        policyDetailBean = data;
        tvTitle.setText(data.getName());
        topView.getTvStart().setText(data.getName());
        // createTime is passed to Date as epoch milliseconds.
        tvTime.setText(DateUtil.dateToString(new Date(data.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

        PolicyListItemBean.Publisher publisher = data.getPublisher();
        if (publisher != null) {
            String avatarUrl = publisher.getAvatarUrl();
            ImageLoader.loadCircle(this, avatarUrl, ivHead);
            tvUserName.setText(publisher.getName());
            tvUserJob.setText(publisher.getIdentity());
        }

        favoriteCount = data.getFavoriteCount();
        buyCount = data.getBuyCount();

        tvStudyNum.setText(data.getBuyCount() + "人已学");
        tvFavNum.setText(favoriteCount + "人");
        // Default price text. Charge states 0, 1 and 2 each overwrite it below, so it remains only
        // for any other state.
        tvPrice.setText(ComViewUtils.formatPrice(data.getChargePrice(), data.getChargeIntegral()));
        // Makes every img tag full width with auto height so images fit the screen. The HTML is
        // loaded with no base URL and is skipped when empty.
        String description = data.getContent().replaceAll("<img", "<img height=\"auto\" width=\"100%\" style=\"line-height:1\"");
        if (!TextUtils.isEmpty(description)) {
            webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
        }
        int chargeState = data.getChargeState();  // 0-不收费，1-收费,2-已支付
        // State 0 hides the fees layer and does not resize the WebView.
        if (chargeState == 0) {  // 不收费
            tvPrice.setText("合伙人免费");
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_00D6AF));
            llFeesLayer.setVisibility(View.GONE);
        } else if (chargeState == 1) {  // 收费
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_F55734));
            // Clips the body to the preview height, because the item is charged but not yet paid.
            resetWebViewHeight(data.getPreviewRatio() );
            // A points price shows the combined cash and points text; otherwise only cash with a ¥
            // prefix is shown.
            if (data.getChargeIntegral() > 0) {
                tvPrice.setText(ComViewUtils.formatPrice(data.getChargePrice(), data.getChargeIntegral()));
            } else {
                tvPrice.setText("¥" + data.getChargePrice());
            }
            tvShowMore.setText("支付" + ComViewUtils.formatPrice(data.getChargePrice(), data.getChargeIntegral()) + "查看完整内容");
        } else if (chargeState == 2) {
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_F55734));
            tvPrice.setText("已付费");
            // Paid items get WRAP_CONTENT, so the whole body is visible.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            webView.setLayoutParams(params);
            llFeesLayer.setVisibility(View.GONE);
        }
        // A non-empty favoriteId means the item is already favorited. Parsing it into favId makes
        // the next tap cancel.
        if (!TextUtils.isEmpty(data.getFavoriteId())) {
            favId = Integer.parseInt(data.getFavoriteId());
            topView.getIvSecondEnd().setImageResource(R.mipmap.ic_red_fav);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void favPolicyDetailSuccess(IdDataBean data) {
        showMsg("收藏成功！");
        topView.getIvSecondEnd().setImageResource(R.mipmap.ic_red_fav);
        // Bumps the local count instead of reloading. favId is taken from the response so a later
        // tap can cancel; if the data is null, favId stays 0 and the next tap favorites again.
        favoriteCount++;
        tvFavNum.setText(favoriteCount + "人");
        if (data != null) {
            favId = data.getId();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void cancelFavPolicySuccess() {
        showMsg("取消收藏成功！");
        topView.getIvSecondEnd().setImageResource(R.mipmap.ic_red_fav_no);
        // Decrements the count and resets favId to 0, so the next tap adds a favorite again.
        favoriteCount--;
        tvFavNum.setText(favoriteCount + "人");
        favId = 0;
    }

    @Override
    public void showShare(ShareBean data) {
        // Null share data shows nothing.
        if (data != null) {
            ShareBottomDialog dialog = new ShareBottomDialog(this, data);
            dialog.showBottomDialog();
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent event) {
        // 支付成功
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After payment the body height becomes the full display height in pixels, for
                // example 1920 px, rather than WRAP_CONTENT as in state 2.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int webviewHeight = dm.heightPixels;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                params.height = webviewHeight;
                webView.setLayoutParams(params);
            }
        }, 500);  // 延迟重置webView的高度
        // Updates the learner count, fee layer and price locally; the detail is not fetched again.
        buyCount++;
        tvStudyNum.setText(buyCount + "人已学");
        llFeesLayer.setVisibility(View.GONE);
         tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_F55734));
        tvPrice.setText("已付费");
    }

    @OnClick(R.id.llFeesLayer)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFeesLayer:
                // Taps before the detail has loaded do nothing.
                if (policyDetailBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // PayActivity receives type 4, this item id as productId, the item name and the
                // same formatted price shown on screen.
                bundle.putInt("type", 4);
                bundle.putInt("productId", id);
                // policyDetailBean has been set by getPolicyDetailSuccess when this point is
                // reached.
                bundle.putString("title", policyDetailBean.getName());
                bundle.putString("price", ComViewUtils.formatPrice(policyDetailBean.getChargePrice(), policyDetailBean.getChargeIntegral()));
                startActivity(PayActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted during destroy so listeners get the favorite count as changed in this session.
        EventBus.getDefault().post(new CollectEvent(favoriteCount));
        // The guard avoids unregistering an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}

/*
 * Shows an order passed in through the launch bundle and lets the user pay for it by one of two
 * methods. initView fills the price, product and terms texts according to the type value. Tapping
 * a method row sets payType; btnPay asks NewPayPresenter for that method's parameters, and the
 * success callback hands them to AliPayHelper or WxPayHelper. The result arrives as a
 * PaySuccessEvent on EventBus, registered in initView and unregistered in onDestroy; the activity
 * then shows a message and closes.
 */
package com.ixmenix.hr.android.module.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.AliPayParamBean;
import com.ixmenix.hr.android.bean.OrderBean;
import com.ixmenix.hr.android.bean.WxPayOrderBean;
import com.ixmenix.hr.android.event.PaySuccessEvent;
import com.ixmenix.hr.android.help.AliPayHelper;
import com.ixmenix.hr.android.help.WxPayHelper;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.BottomView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新的支付界面
 */
public class NewPayActivity extends BaseMvpActivity<NewPayPresenter> implements NewPayContract.IView {
    @BindView(R.id.buyType)
    AppCompatTextView buyType;
    @BindView(R.id.tvProductName)
    AppCompatTextView tvProductName;
    @BindView(R.id.tvProductSubName)
    AppCompatTextView tvProductSubName;
    @BindView(R.id.tvpriveCategory)
    AppCompatTextView tvpriveCategory;
    @BindView(R.id.tvPrice)
    AppCompatTextView tvPrice;
    @BindView(R.id.ivWxSelect)
    AppCompatImageView ivWxSelect;
    @BindView(R.id.llWxPay)
    LinearLayout llWxPay;
    @BindView(R.id.ivAliSelect)
    AppCompatImageView ivAliSelect;
    @BindView(R.id.llAliPay)
    LinearLayout llAliPay;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnPay)
    BottomView btnPay;

    /**
     * Parcelable read from the bundle key "order"; its id is what both payment requests send.
     */
    private OrderBean orderBean;
    /**
     * Starts at 0, so the Wx path stays selected until llAliPay is tapped.
     */
    private int payType = 0; // 0 微信  1 支付宝

    /**
     * For values other than 1 or 2, the type-specific texts keep their layout defaults, and
     * onEvent shows the non-1 message.
     */
    private int mType;// 1:活动报名支付   2:有问必答
    private long time;//活动时间

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the keys "type", "activityTime" and "order"; without a bundle all three keep their
        // defaults.
        if (mBundleExtra != null) {
            mType = mBundleExtra.getInt("type");
            time = mBundleExtra.getLong("activityTime");
            orderBean = (OrderBean) mBundleExtra.getParcelable("order");
        }
        // The price text is built from both the amount still to pay and the integral used.
        tvPrice.setText(ComViewUtils.formatPrice(orderBean.getAmountPayNeed(), orderBean.getIntegralUsed()));
        tvProductName.setText(orderBean.getProductSummary());
        if (mType == 1) {
            buyType.setText("活动报名支付");
            tvpriveCategory.setText("活动报名价格: ");
            tvProductSubName.setVisibility(View.VISIBLE);
            // Only type 1 shows the sub-name line, with the activity time in yyyy-MM-dd HH:mm
            // form.
            tvProductSubName.setText("活动时间：" + DateUtil.longToString(time, "yyyy-MM-dd HH:mm"));
            tvContent.setText("购买须知：\n" +
                    "1.报名前请您再次确认对本次活动安排无异议，本次购买后不支持退款，敬请谅解。\n" +
                    "2.报名结束后，可在“我的-购买记录”中查看；如为线下活动，我们将会有工作人员与您取得联系，进一步确认活动具体事项。\n" +
                    "3.问题反馈客服热线：0000-00000000。");
        } else if (mType == 2) {
            buyType.setText("有问必答支付");
            tvpriveCategory.setText("有问必答价格: ");
            tvContent.setText("购买须知： \n" +
                    "1.您购买的商品是线下服务，在服务前我们会有工作人员与您联系。\n" +
                    "2.购买后不支持退换，请谅解。\n" +
                    "3.购买后可在‘我的-购买记录’中查看。\n" +
                    "4.问题反馈客服热线：0000-00000000");
        }
        // Must be paired with the unregister in onDestroy so the bus releases the closed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected NewPayPresenter createPresenter() {
        return new NewPayPresenter();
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
    public void getAliPayParamSuccess(AliPayParamBean data) {
        // A null bean or an empty orderInfo ends quietly, with no payment started.
        if (data == null) return;

        String orderInfo = data.getOrderInfo();
        if (!TextUtils.isEmpty(orderInfo)) {
            aliPay(orderInfo);
        }

    }

    @OnClick({R.id.llWxPay, R.id.llAliPay, R.id.btnPay})
    public void onViewClicked(View view) {
        // The two row cases swap the checkbox icons so only the chosen method shows as selected;
        // btnPay reads payType.
        switch (view.getId()) {
            case R.id.btnPay:
                // For example, after tapping llAliPay, payType is 1 and the call chain is
                // getAliPayParam, then getAliPayParamSuccess, then aliPay.
                if (payType == 0) {
                    mPresenter.getWxPayParam(orderBean.getId());
                } else {
                    mPresenter.getAliPayParam(orderBean.getId());
                }
                break;
            case R.id.llWxPay:
                payType = 0;
                ivWxSelect.setImageResource(R.mipmap.ic_cb_yes);
                ivAliSelect.setImageResource(R.mipmap.ic_cb_no);
                break;
            case R.id.llAliPay:
                payType = 1;
                ivWxSelect.setImageResource(R.mipmap.ic_cb_no);
                ivAliSelect.setImageResource(R.mipmap.ic_cb_yes);
                break;
        }
    }

    /**
     * 阿里支付
     *
     * @param orderInfo
     */
    private void aliPay(final String orderInfo) {
        AliPayHelper helper = new AliPayHelper(this, orderInfo);
        helper.pay();
    }

    @Override
    public void getWxPayParamSuccess(WxPayOrderBean data) {
        // A null bean starts no payment.
        if (data == null) return;
        WxPayHelper helper = new WxPayHelper(this, data);
        helper.pay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent event) {
        if (mType == 1) {
            ToastUtils.showToast("报名成功");
        } else {
            showMsg("支付成功！");
        }
        // The screen closes after either message.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_pay;
    }

}

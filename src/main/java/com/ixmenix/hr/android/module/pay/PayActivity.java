/*
 * Shows a checkout screen for one purchase and drives its payment through PayPresenter. The
 * purchase kind and display data arrive in the launch bundle; initView fills the labels from them,
 * the user picks payType 0 or 1 by tapping a row, and btnPay starts createOrder. Kinds 1 and 5
 * already carry an orderId and ask straight for payment parameters, while kinds 2 to 4 first
 * create an order from productId and continue in createOrderSuccess. Payment parameters come back
 * through the get...Success callbacks, which hand them to WxPayHelper or AliPayHelper, and a
 * PaySuccessEvent on the EventBus closes the screen.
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
import com.ixmenix.hr.android.bean.CreateOrderBean;
import com.ixmenix.hr.android.bean.WxPayOrderBean;
import com.ixmenix.hr.android.event.PaySuccessEvent;
import com.ixmenix.hr.android.help.AliPayHelper;
import com.ixmenix.hr.android.help.WxPayHelper;
import com.ixmenix.hr.android.view.BottomView;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseMvpActivity<PayContract.Presenter> implements PayContract.IView {


    /**
     * Launch values copied from the bundle; an absent int or long key reads as 0, so with no
     * bundle at all type stays 0 and no branch in initView or createOrder matches.
     */
    private int orderId;
    private int productId;
    private String title;
    private String price;
    private int chargeIntegral;
    /**
     * Purchase kind, as the labels set in initView show: 1 activity sign-up, 2 course, 3 policy
     * reading, 4 labour dispute, 5 Q&A; it picks both the labels and the order path in
     * createOrder.
     */
    private int type;
    /**
     * Epoch milliseconds, shown only for type 1.
     */
    private long activityTime;

    @BindView(R.id.buyType)
    AppCompatTextView buyType;
    @BindView(R.id.tvProductName)
    AppCompatTextView tvProductName;
    @BindView(R.id.tvProductSubName)
    AppCompatTextView tvProductSubName;
    @BindView(R.id.tvPrice)
    AppCompatTextView tvPrice;
    @BindView(R.id.ivWxSelect)
    AppCompatImageView ivWxSelect;
    @BindView(R.id.ivAliSelect)
    AppCompatImageView ivAliSelect;
    @BindView(R.id.btnPay)
    BottomView btnPay;
    @BindView(R.id.llWxPay)
    LinearLayout llWxPay;
    @BindView(R.id.llAliPay)
    LinearLayout llAliPay;
    @BindView(R.id.tvpriveCategory)
    AppCompatTextView tvpriveCategory;
    @BindView(R.id.tvContent)
    TextView tvContent;

    // 支付类型 0 微信，1支付宝
    private int payType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra is inherited; when it is null every field keeps its default.
        if (mBundleExtra != null) {
            type = mBundleExtra.getInt("type");
            activityTime = mBundleExtra.getLong("activityTime");
            title = mBundleExtra.getString("title");
            price = mBundleExtra.getString("price");
            orderId = mBundleExtra.getInt("orderId");
            productId = mBundleExtra.getInt("productId");
            chargeIntegral = mBundleExtra.getInt("chargeIntegral");


        }
        // Only type 1 shows the sub-name line with the activity time; types 2 to 5 hide it, and
        // any other type leaves the layout's own texts.
        if (type == 1) {
            buyType.setText("活动报名支付");
            tvpriveCategory.setText("活动报名价格：");
            tvProductSubName.setText("活动时间：" + DateUtil.dateToString(new Date(activityTime), "yyyy-MM-dd HH:mm:ss"));
            tvContent.setText("购买须知：\n" +
                    "1.报名前请您再次确认对本次活动安排无异议，本次购买后不支持退款，敬请谅解。\n" +
                    "2.报名结束后，可在“我的-购买记录”中查看；如为线下活动，我们将会有工作人员与您取得联系，进一步确认活动具体事项。\n" +
                    "3.问题反馈客服热线：0000-00000000。");

        } else if (type == 2) {
            buyType.setText("课程购买");
            tvpriveCategory.setText("课程价格：");
            tvProductSubName.setVisibility(View.GONE);
        } else if (type == 3) {
            buyType.setText("政策解读购买");
            tvpriveCategory.setText("政策解读价格：");
            tvProductSubName.setVisibility(View.GONE);
        } else if (type == 4) {
            buyType.setText("劳动争议购买");
            tvpriveCategory.setText("劳动争议价格：");
            tvProductSubName.setVisibility(View.GONE);
        } else if (type == 5) {
            buyType.setText("有问必答购买");
            tvpriveCategory.setText("有问必答价格：");
            tvProductSubName.setVisibility(View.GONE);
        }
        // A missing or empty title or price keeps whatever text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            tvProductName.setText(title);
        }
        if (!TextUtils.isEmpty(price)) {
            tvPrice.setText(price);
        }

        // Paired with unregister in onDestroy; onEvent fires only while this registration is
        // active.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through PayActivity_ViewBinding;
        // those fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void getAliPayParamSuccess(AliPayParamBean bean) {
        // The presenter passes the response data through unchecked, so a null body ends the flow
        // silently, as does an empty orderInfo.
        if (bean == null) {
            return;
        }
        String orderInfo = bean.getOrderInfo();
        if (!TextUtils.isEmpty(orderInfo)) {
            aliPay(orderInfo);
        }
    }

    @Override
    public void createOrderSuccess(CreateOrderBean bean) {
        if (bean == null) {
            return;
        }
        // Uses the id of the newly created order from the response, shadowing the orderId field
        // that still holds the bundle value.
        int orderId = bean.getId();
        // A free order skips payment: the success event goes to every registered subscriber, this
        // activity included, then the screen closes.
        if (bean.getAmountPayNeed() == 0d) {
            EventBus.getDefault().post(new PaySuccessEvent());
            if (type == 1)
                ToastUtils.showToast("报名成功");
            else
                ToastUtils.showToast("支付成功");
            finish();
            return;
        }
        // A payType other than 0 or 1 requests no payment parameters here.
        if (payType == 0) {
            mPresenter.getWxPayParam(orderId);
        } else if (payType == 1) {
            mPresenter.getAliPayParam(orderId);
        }
    }

    @Override
    public void getWxPayParamSuccess(WxPayOrderBean bean) {
        if (bean == null) {
            return;
        }
        // Starts the Wx payment from the returned parameters; this method does nothing after that.
        WxPayHelper wxPayHelper = new WxPayHelper(PayActivity.this, bean);
        wxPayHelper.pay();
    }

    @OnClick({R.id.llWxPay, R.id.llAliPay, R.id.btnPay})
    public void onViewClicked(View view) {
        // Row taps only change payType and swap the two check icons, so the last row tapped
        // decides the method used when btnPay is pressed.
        switch (view.getId()) {
            case R.id.btnPay:
                createOrder();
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
     * 创建订单
     */
    private void createOrder() {
        // Types 1 and 5 pay for the existing order from the bundle; payType 0 picks Wx and any
        // other value Ali. payType starts at 0, so Wx is used until llAliPay is tapped.
        if (type == 1) {    // 报名支付
            if (payType == 0) { //微信支付
                mPresenter.getWxPayParam(orderId);
            } else {
                mPresenter.getAliPayParam(orderId);
            }
        } else if (type == 2) {  // 课程购买
            mPresenter.createCourseOrder(productId);
        } else if (type == 3) {  // 政策解读
            mPresenter.createPolicyOrder(productId);
        } else if (type == 4) {  // 劳动争议
            mPresenter.createLaborOrder(productId);
        } else if (type == 5) {  // 有问必答
            if (payType == 0) { //微信支付
                mPresenter.getWxPayParam(orderId);
            } else {
                mPresenter.getAliPayParam(orderId);
            }

        }

    }


    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    private void aliPay(String orderInfo) {
        AliPayHelper aliPayHelper = new AliPayHelper(PayActivity.this, orderInfo);
        aliPayHelper.pay();
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent bean) {
        // Runs on the main thread for any PaySuccessEvent posted while registered, including the
        // one createOrderSuccess posts for a free order.
        showMsg("支付成功！");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}

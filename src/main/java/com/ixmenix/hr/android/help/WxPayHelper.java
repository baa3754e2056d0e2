/*
 * Sends one WeChat payment request built from a WxPayOrderBean. The constructor creates and
 * registers the SDK API object. pay() checks that WeChat is installed and that an order exists,
 * then copies the order fields into a PayReq and hands it to the SDK. No payment result is handled
 * in this class.
 */
package com.ixmenix.hr.android.help;

import android.content.Context;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.WxPayOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayHelper {

    private final IWXAPI mApi;

    private Context context;
    private WxPayOrderBean wxPayOrderBean;

    public WxPayHelper(Context context, WxPayOrderBean wxPayOrderBean) {
        this.context = context;
        this.wxPayOrderBean = wxPayOrderBean;

        mApi = WXAPIFactory.createWXAPI(context, null);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void pay() {
        // The install check runs first, so a missing app shows its toast even when the order is
        // null. A null order alone returns silently.
        if (!isAppInstalled()) {
            return;
        }
        if (wxPayOrderBean == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxPayOrderBean.getAppId();
        req.partnerId = wxPayOrderBean.getPartnerId();
        req.prepayId = wxPayOrderBean.getPrepayId();
        // A fixed package value used for app payments. The remaining fields are copied unchanged
        // from the order bean, and the SDK checks sign against them.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayOrderBean.getNonceStr();
        req.timeStamp = wxPayOrderBean.getTimestamp();
        req.sign = wxPayOrderBean.getSign();
        mApi.sendReq(req);
    }

    /**
     * Returns true only when the API object exists and reports WeChat as installed. Otherwise it
     * shows a toast and returns false.
     */
    private boolean isAppInstalled() {
        if (mApi != null && mApi.isWXAppInstalled()) {
            return true;
        }
        ToastUtils.showToast(context.getString(R.string.pay_wx_noinstall));
        return false;
    }

}

/*
 * Carries the six values a WeChat pay call needs, as handed over by the server. All of them are
 * Strings, the timestamp included, and each getter returns its value as received.
 */
package com.ixmenix.hr.android.bean;

/**
 * The parameters the WeChat pay request takes.
 */
public class WxPayOrderBean {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}

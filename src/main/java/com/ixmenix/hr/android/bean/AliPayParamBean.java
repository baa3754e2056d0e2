package com.ixmenix.hr.android.bean;

/**
 * The signed order string that the Alipay SDK takes as is.
 */
public class AliPayParamBean {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}

/*
 * Builds a request map keyed by "orderId" for each payment method and calls the matching ComModel
 * method. On success it passes the unwrapped data to the view callback for the same method;
 * comModel is created in createModel.
 */
package com.ixmenix.hr.android.module.pay;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AliPayParamBean;
import com.ixmenix.hr.android.bean.WxPayOrderBean;

import java.util.HashMap;
import java.util.Map;

public class NewPayPresenter extends NewPayContract.Presenter {
    private ComModel comModel;


    @Override
    void getAliPayParam(int orderId) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("orderId", orderId);
        comModel.getAliPayParam(mMap, new ModelRequestCallBack<AliPayParamBean>() {
            @Override
            public void onSuccess(HttpResponse<AliPayParamBean> baseData) {
                // Only success is handled; no failure reaches the view from this class.
                getView().getAliPayParamSuccess(baseData.getData());
            }
        });
    }

    @Override
    void getWxPayParam(int orderId) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("orderId", orderId);
        // The Wx request also sends tradeType "app", while the Ali request sends only orderId.
        mMap.put("tradeType", "app");
        comModel.getWxPayParam(mMap, new ModelRequestCallBack<WxPayOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<WxPayOrderBean> baseData) {
                // The bean is passed on even if null; getWxPayParamSuccess returns early in that
                // case.
                getView().getWxPayParamSuccess(baseData.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

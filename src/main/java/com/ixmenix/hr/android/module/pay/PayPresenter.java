package com.ixmenix.hr.android.module.pay;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AliPayParamBean;
import com.ixmenix.hr.android.bean.CreateOrderBean;
import com.ixmenix.hr.android.bean.WxPayOrderBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns each pay-screen request into one ComModel call with a single-key parameter map and
 * forwards the response data, unchecked, to the matching view callback. All three order-creation
 * methods report to createOrderSuccess, while the two payment-parameter methods each have their
 * own callback. comModel is built in createModel and used by every request.
 */
public class PayPresenter extends PayContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // ComModel is built with this presenter; a request made before createModel runs would find
        // comModel null.
        comModel = new ComModel(this);
    }

    @Override
    void getAliPayParam(int orderId) {
        Map<String, Object> param = new HashMap<>();
        // orderId is either the bundle's order or the one just created, as chosen in PayActivity.
        param.put("orderId", orderId);
        comModel.getAliPayParam(param, new ModelRequestCallBack<AliPayParamBean>() {
            @Override
            public void onSuccess(HttpResponse<AliPayParamBean> response) {
                // Only onSuccess is overridden, so getData() can be null and the view checks for
                // it.
                getView().getAliPayParamSuccess(response.getData());
            }
        });
    }

    @Override
    void createPolicyOrder(int productId) {
        Map<String, Object> param = new HashMap<>();
        // Each order kind sends productId under its own key: policyAnalysisId here, courseId and
        // labourDisputeId below.
        param.put("policyAnalysisId", productId);
        comModel.createPolicyOrder(param, new ModelRequestCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<CreateOrderBean> response) {
                getView().createOrderSuccess(response.getData());
            }
        });
    }

    @Override
    void createCourseOrder(int productId) {
        Map<String, Object> param = new HashMap<>();
        param.put("courseId", productId);
        comModel.createCourseOrder(param, new ModelRequestCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<CreateOrderBean> response) {
                getView().createOrderSuccess(response.getData());
            }
        });
    }

    @Override
    void createLaborOrder(int productId) {
        Map<String, Object> param = new HashMap<>();
        param.put("labourDisputeId", productId);
        comModel.createLobarOrder(param, new ModelRequestCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<CreateOrderBean> response) {
                getView().createOrderSuccess(response.getData());

            }
        });
    }

    @Override
    void getWxPayParam(int orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        // tradeType is always sent as app alongside the order id.
        param.put("tradeType", "app");
        comModel.getWxPayParam(param, new ModelRequestCallBack<WxPayOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<WxPayOrderBean> response) {
                getView().getWxPayParamSuccess(response.getData());

            }
        });
    }
}

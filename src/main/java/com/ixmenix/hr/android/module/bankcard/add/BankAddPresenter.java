/*
 * Implements the bank-card contract by passing each request map to ComModel and calling the
 * matching view method on success. Only onSuccess is overridden, so failures get
 * ModelRequestCallBack's default handling. createModel must run before any request, because
 * comModel is assigned only there.
 */
package com.ixmenix.hr.android.module.bankcard.add;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CnapsListBean;

import java.util.Map;

public class BankAddPresenter extends BankAddContarct.Presenter {

    private ComModel comModel;

    @Override
    void addBankCard(Map<String, Object> params) {
        comModel.addBankCard(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> result) {
                getView().showBankAdd();
            }
        });
    }

    @Override
    void sendSmsCode(Map<String, Object> params) {
        comModel.sendSmsCode(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> result) {
                getView().showCode();
            }
        });
    }

    @Override
    void getCnapsList(Map<String, Object> params) {
        comModel.getCnapsList(params, new ModelRequestCallBack<CnapsListBean>() {
            @Override
            public void onSuccess(HttpResponse<CnapsListBean> result) {
                // The page number is read back from the request map, so callers must store an
                // Integer under pageNum. The view uses it to choose between replacing and
                // appending.
                getView().showCnapsList(result.getData(), (Integer) params.get("pageNum"));
            }
        });
    }

    @Override
    protected void createModel() {
        // ComModel is given the presenter itself, and this is the only place comModel is assigned.
        comModel = new ComModel(this);
    }
}

/*
 * Fetches the bank-card list through ComModel and hands the response data to the attached view.
 * The model is created in createModel, so that must run before getBankList.
 */
package com.ixmenix.hr.android.module.bankcard.main;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.BankListBean;

import java.util.HashMap;

public class BankMainPresenter extends BankMainContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // The model is given this presenter, presumably so its requests are tied to the presenter.
        comModel = new ComModel(this);
    }

    @Override
    void getBankList() {
        // The request is sent with an empty parameter map, so the whole list comes back without
        // paging or filters.
        HashMap<String, Object> map = new HashMap<>();
        comModel.getBankCardList(map, new ModelRequestCallBack<BankListBean>() {
            @Override
            public void onSuccess(HttpResponse<BankListBean> t) {
                // Passes getData() straight through, which may be null. showBankList guards
                // against null and still closes the dialog.
                getView().showBankList(t.getData());
            }
        });

    }
}

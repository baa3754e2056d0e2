/*
 * Turns a list request into a call on ComModel. It builds the query map from the status and page
 * number, sends it with getWithdrawListHistory, and passes the response data to the view's
 * getWithdrawListSuccess. createModel sets comModel, so it must run before getWithdrawList.
 */
package com.ixmenix.hr.android.module.mine.income.extract.history;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.WithdrawListHistoryBean;

import java.util.HashMap;
import java.util.Map;

public class ExtractHistoryListPresenter extends ExtractHistoryListContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    /**
     * 获取提现列表
     */
    @Override
    void getWithdrawList(String status, int pageIndex) {
        Map<String, Object> paramsMap = new HashMap<>();
        // An empty or null status leaves "state" out. For example, the "all" tab sends only
        // pageNum and pageSize.
        if (!TextUtils.isEmpty(status)) {
            paramsMap.put("state", status);
        }
        paramsMap.put("pageNum", pageIndex);
        // Page size is fixed at 10, so pageNum 3 asks for the third block of ten records.
        paramsMap.put("pageSize", 10);
        comModel.getWithdrawListHistory(paramsMap, new ModelRequestCallBack<WithdrawListHistoryBean>() {
            @Override
            public void onSuccess(HttpResponse<WithdrawListHistoryBean> response) {
                // Forwards only the payload. The fragment deals with a null payload.
                getView().getWithdrawListSuccess(response.getData());
            }

        });
    }
}

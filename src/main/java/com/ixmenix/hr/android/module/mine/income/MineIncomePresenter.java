/*
 * Builds request parameters for the income, points and bank-card calls and sends them through
 * ComModel. Each onSuccess passes the response payload to the matching IView callback on the
 * activity.
 */
package com.ixmenix.hr.android.module.mine.income;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.BankListBean;
import com.ixmenix.hr.android.bean.IncomeListBean;
import com.ixmenix.hr.android.bean.IntegralListBean;

import java.util.HashMap;
import java.util.Map;

public class MineIncomePresenter extends MineIncomeContract.Presenter {
    private ComModel comModel;
    @Override
    protected void createModel() {
        // Each request method uses comModel, so this hook must run before any of them is called.
        comModel = new ComModel(this);
    }

    @Override
    void getIncomeList(String startTime, String endTime, int page) {
        Map<String, Object> params = new HashMap<>();
        // Null or empty dates are left out, so an unfiltered request for page 1 carries only
        // pageNum=1 and pageSize=10.
        if (!TextUtils.isEmpty(startTime)){
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            params.put("endTime", endTime);
        }
        params.put("pageNum",page);
        // The page size is fixed at 10 rows per request.
        params.put("pageSize",10);
        comModel.getIncomeList(params, new ModelRequestCallBack<IncomeListBean>() {
            @Override
            public void onSuccess(HttpResponse<IncomeListBean> response) {
                // getData() may be null; the activity's success handlers return early in that
                // case.
                getView().getIncomeListSuccess(response.getData());
            }
        });
    }

    @Override
    void getIntegralList(String startTime, String endTime, int page) {
        Map<String, Object> params = new HashMap<>();
        // The points request uses the keys startDate and endDate, unlike the startTime and endTime
        // keys of the income request.
        if (!TextUtils.isEmpty(startTime)){
            params.put("startDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            params.put("endDate", endTime);
        }
        params.put("pageNum",page);
        params.put("pageSize",10);
        comModel.getIntegralList(params, new ModelRequestCallBack<IntegralListBean>() {
            @Override
            public void onSuccess(HttpResponse<IntegralListBean> response) {
                getView().getIntegralListSuccess(response.getData());
            }
        });
    }

    @Override
    void getBankList() {
        // The bank-card request sends an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        comModel.getBankCardList(params, new ModelRequestCallBack<BankListBean>() {
            @Override
            public void onSuccess(HttpResponse<BankListBean> response) {
                getView().showBankList(response.getData());
            }
        });
    }

}

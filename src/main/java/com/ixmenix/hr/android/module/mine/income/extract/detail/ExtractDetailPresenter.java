/*
 * Fetches one withdrawal record for ExtractDetailActivity. createModel builds the ComModel that
 * getWithdrawDetail uses, which then sends the id as a one-entry map and passes the response data
 * to the view's withdrawDetailSuccess. Only the success callback is overridden here.
 */
package com.ixmenix.hr.android.module.mine.income.extract.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.WithdrawDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 提现详情
 */
public class ExtractDetailPresenter extends ExtractDetailContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // comModel is assigned only here, so getWithdrawDetail depends on createModel having run
        // first.
        comModel = new ComModel(this);
    }

    @Override
    void getWithdrawDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        // The request map holds a single "id" key with the boxed int value.
        map.put("id", id);
        comModel.getWithdrawDetail(map, new ModelRequestCallBack<WithdrawDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<WithdrawDetailBean> httpResponse) {
                // getData may be null; withdrawDetailSuccess returns early in that case.
                getView().withdrawDetailSuccess(httpResponse.getData());
            }
        });

    }

}

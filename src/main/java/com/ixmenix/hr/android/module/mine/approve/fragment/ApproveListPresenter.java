/*
 * Builds the approval list request and hands the result to the view. comModel is set in
 * createModel, which must run before getApproveList.
 */
package com.ixmenix.hr.android.module.mine.approve.fragment;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ApproveListBean;

import java.util.HashMap;
import java.util.Map;

public class ApproveListPresenter extends ApproveListContract.Presenter {


    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getApproveList(String state, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        map.put("pageNum", pageNum);
        // Page size is fixed at 10 items per request.
        map.put("pageSize", 10);
        comModel.getApproveList(map, new ModelRequestCallBack<ApproveListBean>() {
            @Override
            public void onSuccess(HttpResponse<ApproveListBean> response) {
                // Only the success path reaches the view here. The response data may be null, and
                // the fragment checks for that.
                getView().getApproveListSuccess(response.getData());
            }
        });
    }
}

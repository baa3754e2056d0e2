/*
 * Turns the screen's requests into ComModel calls: each method builds a parameter map and, on
 * success, hands the response data or message back to the view. createModel creates the model, and
 * both methods use it. Only onSuccess is overridden in these callbacks.
 */
package com.ixmenix.hr.android.module.mine.approve.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ApproveDetailBean;

import java.util.HashMap;
import java.util.Map;

public class ApproveDetailPresenter extends ApproveDetailContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getApproveDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        comModel.getApproveDetail(map, new ModelRequestCallBack<ApproveDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<ApproveDetailBean> response) {
                // Passes the data object on unchanged; the view returns early if it is null.
                getView().getApproveDetailSuccess(response.getData());
            }
        });
    }

    @Override
    void actionApprove(int id, String action, String rejectReason) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("action", action);
        // The remarks text goes under the key "verifyNote" for both actions, even though the
        // parameter is named rejectReason.
        map.put("verifyNote", rejectReason);

        comModel.actionApprove(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Only the response message is passed on; any data in the response is ignored.
                getView().actionApproveSuccess(response.getMessage());
            }
        });
    }
}

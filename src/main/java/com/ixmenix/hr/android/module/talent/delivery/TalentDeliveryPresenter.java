/*
 * Turns the delivery screens' requests into ComModel calls. Each method builds a parameter map,
 * passes it with a callback, and on success forwards the response data to the matching IView
 * method. Only onSuccess is overridden here. The ComModel is created in createModel and shared by
 * all requests, and the checkState passed in is handed back to the view unchanged.
 */
package com.ixmenix.hr.android.module.talent.delivery;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.TalentDeliveryBean;

import java.util.HashMap;
import java.util.Map;

public class TalentDeliveryPresenter extends TalentDeliveryContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getOwnedResumeTop(int serverOrderId, String checkState,int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("serverOrderId", serverOrderId);
        map.put("checkState", checkState);
        map.put("pageNum", pageNum);
        // This overload always uses a page size of 10.
        map.put("pageSize", 10);
        comModel.getOwnedResume(map, new ModelRequestCallBack<TalentDeliveryBean>() {
            @Override
            public void onSuccess(HttpResponse<TalentDeliveryBean> data) {
                // Both top overloads report to getOwnedResumeTopSuccess; the views check the
                // returned data for null.
                getView().getOwnedResumeTopSuccess(checkState, data.getData());///已递送的简历
            }
        });

    }

    @Override
    public void getOwnedResumeTop(int serverOrderId, int pageSize, String checkState, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("serverOrderId", serverOrderId);
        map.put("checkState", checkState);
        map.put("pageNum", pageNum);
        // The page size is chosen by the caller, for example 5 from TalentDeliveryActivity.
        map.put("pageSize", pageSize);
        comModel.getOwnedResume(map, new ModelRequestCallBack<TalentDeliveryBean>() {
            @Override
            public void onSuccess(HttpResponse<TalentDeliveryBean> data) {
                getView().getOwnedResumeTopSuccess(checkState, data.getData());///已递送的简历
            }
        });
    }

    @Override
    public void getOwnedResumeBottom(int serverOrderId, String checkState,int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("serverOrderId", serverOrderId);
        map.put("checkState", checkState);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        // Calls the same endpoint as the top list; only the callback differs, so these results go
        // to getOwnedResumeBottomSuccess.
        comModel.getOwnedResume(map, new ModelRequestCallBack<TalentDeliveryBean>() {
            @Override
            public void onSuccess(HttpResponse<TalentDeliveryBean> data) {
                getView().getOwnedResumeBottomSuccess(checkState, data.getData());
            }
        });

    }

    @Override
    public void sendTalent(int serverOrderId, int resumeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("serverOrderId", serverOrderId);
        map.put("resumeId", resumeId);
        // The response body is not read; success alone triggers sendTalentSuccess.
        comModel.sendTalent(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> data) {
                getView().sendTalentSuccess();
            }
        });

    }

    @Override
    public void cancelTalent(HashMap<String, Object> hashMap) {
        // The map is passed on exactly as the caller built it.
        comModel.withdrawal(hashMap, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> data) {
                getView().cancelTalentSuccess();
            }
        });

    }
}

/*
 * Sends policy requests through a ComModel and hands the data of each successful response to the
 * view. The requests load a policy's details, favorite it, remove a favorite and fetch share data.
 * comModel is assigned only in createModel, so each request method needs that call to have run
 * first. Only the success callback is overridden here.
 */
package com.ixmenix.hr.android.module.policy.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.IdDataBean;
import com.ixmenix.hr.android.bean.PolicyDetailBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.HashMap;
import java.util.Map;

public class PolicyDetailPresenter extends PolicyDetailContract.Presenter {
    private ComModel comModel;
    @Override
    void getPolicyDetail(int policyAnalysisId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", policyAnalysisId);
        comModel.getPolicyDetail(map, new ModelRequestCallBack<PolicyDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<PolicyDetailBean> response) {
                getView().getPolicyDetailSuccess(response.getData());
            }
        });
    }

    @Override
    void favPolicyDetail(int id) {
        // Favoriting sends the id under "policyAnalysisId", whereas the detail request and
        // cancelFavPolicyDetail both use the key "id".
        Map<String, Object> map = new HashMap<>();
        map.put("policyAnalysisId", id);
        comModel.favPolicy(map, new ModelRequestCallBack<IdDataBean>() {
            @Override
            public void onSuccess(HttpResponse<IdDataBean> response) {
                getView().favPolicyDetailSuccess(response.getData());
            }
        });
    }

    @Override
    void cancelFavPolicyDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        comModel.cancelFavorite(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().cancelFavPolicySuccess();
            }
        });
    }

    @Override
    void getShare(Map<String, Object> map) {
        // The caller builds the whole parameter map, and this method passes it on without adding
        // or changing entries.
        comModel.share(map, new ModelRequestCallBack<ShareBean>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> response) {
                getView().showShare(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

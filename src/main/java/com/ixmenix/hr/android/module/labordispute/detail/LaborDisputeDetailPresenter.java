/*
 * Turns each screen request into one ComModel call with a parameter map and hands the response
 * data to the matching view callback. createModel builds the ComModel bound to this presenter, so
 * it has to run before any request. Only onSuccess is overridden here, so no view callback is made
 * for an unsuccessful request.
 */
package com.ixmenix.hr.android.module.labordispute.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.IdDataBean;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 劳动纠纷详情
 */
public class LaborDisputeDetailPresenter extends LaborDisputeDetailContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getPolicyDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        // The detail request is keyed by "id" with the item id.
        params.put("id", id);
        comModel.getLaborDisputeDetail(params, new ModelRequestCallBack<PolicyListItemBean>() {
            @Override
            public void onSuccess(HttpResponse<PolicyListItemBean> response) {
                // The data may be null; the activity ignores a null detail.
                getView().getPolicyDetailSuccess(response.getData());
            }
        });
    }

    @Override
    void getShare(Map<String, Object> data) {
        comModel.share(data, new ModelRequestCallBack<ShareBean>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> response) {
                getView().showShare(response.getData());
            }
        });
    }

    @Override
    void favPolicyDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        // Adding a favorite sends the item id as "labourDisputeId", while cancelling sends the
        // favorite record id as "id".
        params.put("labourDisputeId", id);
        comModel.favLabor(params, new ModelRequestCallBack<IdDataBean>() {
            @Override
            public void onSuccess(HttpResponse<IdDataBean> response) {
                getView().favPolicyDetailSuccess(response.getData());
            }
        });
    }

    @Override
    void cancelFavPolicyDetail(int favId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", favId);
        comModel.cancelFavorite(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The response body is ignored; the view only resets its favorite state.
                getView().cancelFavPolicySuccess();
            }
        });
    }
}

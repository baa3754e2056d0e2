/*
 * Turns the policy list screen's requests into calls on a shared model and passes each successful
 * response's data straight to the view. createModel must run before getBanner or getPolicyList,
 * since both use the model it creates. Each request builds a fresh parameter map.
 */
package com.ixmenix.hr.android.module.policy;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.PolicyListBean;

import java.util.HashMap;
import java.util.Map;

public class PolicyPresenter extends PolicyContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getBanner(String showcase) {
        Map<String, Object> params = new HashMap<>();
        // The showcase value chooses which banner set comes back.
        params.put("showcase", showcase);
        comModel.getBanner(params, new ModelRequestCallBack<BannerBean>() {
            @Override
            public void onSuccess(HttpResponse<BannerBean> response) {
                getView().getBannerSuccess(response.getData());
            }
        });
    }

    @Override
    void getPolicyList(int pageIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        // Page size is fixed at 10 whatever page is asked for; pageNum is the fragment's 1-based
        // pageIndex.
        params.put("pageSize", 10);
        comModel.getPolicyList(params, new ModelRequestCallBack<PolicyListBean>() {
            @Override
            public void onSuccess(HttpResponse<PolicyListBean> response) {
                getView().getPolicyListSuccess(response.getData());
            }
        });
    }
}

/*
 * Turns the screen's requests into ComModel calls. getBanner sends the showcase type, and
 * getPolicyList sends the page number with a fixed page size. Each success callback passes the
 * response data straight to the view. Only the success path is handled here.
 */
package com.ixmenix.hr.android.module.labordispute;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.PolicyListBean;

import java.util.HashMap;
import java.util.Map;

public class LaborDisputePresenter extends LaborDisputeContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    protected void getBanner(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("showcase", type);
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
        // The page size is fixed at 10, so pageNum 2 asks for the second block of ten items.
        params.put("pageSize",10);
        comModel.getLaborDispute(params, new ModelRequestCallBack<PolicyListBean>() {
            @Override
            public void onSuccess(HttpResponse<PolicyListBean> response) {
                getView().getPolicyListSuccess(response.getData());
            }
        });

    }
}

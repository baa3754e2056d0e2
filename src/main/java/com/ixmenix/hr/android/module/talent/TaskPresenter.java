/*
 * Presenter for the task screen. createModel builds one ComModel bound to this presenter, and each
 * request sends its result through that model and hands the response data straight to the view.
 * The view does the null and empty checks.
 */
package com.ixmenix.hr.android.module.talent;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.PolicyServerListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.HashMap;

public class TaskPresenter extends TaskContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    /**
     * 获取服务列表
     */
    @Override
    public void getServerList() {
        // The map is sent empty, so the server list is fetched with no filters.
        HashMap<String, Object> params = new HashMap<>();
        comModel.getTaskServerList(params, new ModelRequestCallBack<PolicyServerListBean>() {
            @Override
            public void onSuccess(HttpResponse<PolicyServerListBean> httpResponse) {
                // getData() may be null; getServerListSuccess checks for that before using it.
                getView().getServerListSuccess(httpResponse.getData());
            }
        });
    }

    @Override
    public void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> httpResponse) {
                getView().getUserInfo(httpResponse.getData());
            }
        });
    }
}

/*
 * Implements the contract's requests by passing each one to a ComModel instance. Every call except
 * getCode supplies a callback whose onSuccess hands the response data to the matching IView
 * method, so results reach the screen asynchronously through getView. Only onSuccess is overridden
 * here.
 */
package com.ixmenix.hr.android.module.home.active;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.ActivityDetailBean;
import com.ixmenix.hr.android.bean.ActivityListBean;
import com.ixmenix.hr.android.bean.RightsBean;

import java.util.HashMap;
import java.util.Map;

public class ActivityPresenter extends ActivityContract.Presenter {
    /**
     * Assigned only in createModel, so that method must run before any request method is used.
     */
    private ComModel comModel;

    @Override
    void getActivityList(Map<String, Object> params) {
        comModel.getActivityList(params, new ModelRequestCallBack<ActivityListBean>() {
            @Override
            public void onSuccess(HttpResponse<ActivityListBean> response) {
                // The data may be null; ActiveListActivity checks for that before using it.
                getView().showActivityList(response.getData());
            }
        });
    }

    @Override
    void getRights(String memberId) {
        Map<String, Object> params = new HashMap<>();
        // The member id is sent under the key "code".
        params.put("code",memberId);
        comModel.getRights(params, new ModelRequestCallBack<RightsBean>() {
            @Override
            public void onSuccess(HttpResponse<RightsBean> response) {
                getView().showRight(response.getData());
            }
        });
    }

    @Override
    void applayMember(Map<String, Object> params) {
        comModel.applyMember(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showMember();
            }
        });
    }

    @Override
    void getActivityDetail(Map<String, Object> params) {
        comModel.getActivityDetail(params, new ModelRequestCallBack<ActivityDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<ActivityDetailBean> response) {
                getView().showActivityDetail(response.getData());
            }
        });
    }

    @Override
    void activityApply(Map<String, Object> params) {
        comModel.activityApply(params, new ModelRequestCallBack<ActivityApplyBean>() {
            @Override
            public void onSuccess(HttpResponse<ActivityApplyBean> response) {
                getView().showActivityApply(response.getData());
            }
        });
    }

    @Override
    void getCode(Map<String, Object> params) {
        // A successful send reports nothing to the view.
        comModel.sendSmsCode(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {

            }
        });
    }

    @Override
    protected void createModel() {
        // The model is built with this presenter as its argument.
        comModel = new ComModel(this);
    }
}

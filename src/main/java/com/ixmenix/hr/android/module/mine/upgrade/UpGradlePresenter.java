/*
 * Sends the upgrade screen's requests through ComModel and passes each successful response's data
 * to the attached view. comModel is assigned only in createModel, so the request methods depend on
 * that having run first. Each callback overrides only onSuccess, so a failed request makes no view
 * call here. Both poster requests end in the same view method, getPosterSuccess, which lets the
 * view treat either poster the same way.
 */
package com.ixmenix.hr.android.module.mine.upgrade;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class UpGradlePresenter extends UpgradelContract.Presenter {
    private ComModel comModel;

    @Override
    void getRights(String code) {
        Map<String, Object> map = new HashMap<>();
        // The member code is sent as the only request parameter, under the key "code".
        map.put("code", code);
        comModel.getRights(map, new ModelRequestCallBack<RightsBean>() {
            @Override
            public void onSuccess(HttpResponse<RightsBean> bean) {
                getView().showRight(bean.getData());
            }
        });
    }

    @Override
    void applayMember(Map<String, Object> map) {
        // The map is forwarded unchanged, and the response body is ignored: the view is told only
        // that the application succeeded.
        comModel.applyMember(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> bean) {
                getView().showMember();
            }
        });
    }

    @Override
    void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> bean) {
                getView().showUserInfo(bean.getData());
            }
        });
    }

    @Override
    void getPoster() {
        comModel.getPoster(new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> bean) {
                getView().getPosterSuccess(bean.getData());
            }
        });
    }

    @Override
    void getLecturerPoster() {
        comModel.getLecturerPoster(new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> bean) {
                getView().getPosterSuccess(bean.getData());
            }
        });
    }

    /**
     * ComModel is given this presenter, and it is the only place comModel gets a value.
     */
    @Override
    protected void createModel() {
        comModel = new ComModel(this);

    }
}

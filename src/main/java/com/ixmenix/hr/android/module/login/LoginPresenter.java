/*
 * Connects the login view to ComModel. createModel builds the model with this presenter, and each
 * request passes its parameter map on unchanged. Each success callback takes the reply body and
 * passes it to the matching view method. Only onSuccess is overridden, so failures go through
 * ModelRequestCallBack's own handling.
 */
package com.ixmenix.hr.android.module.login;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.LoginBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public class LoginPresenter extends LoginContract.Presenter{

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void sendSmsCode(Map<String, Object> params) {
        comModel.sendSmsCode(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> data) {
                // The body is ignored; success alone starts the resend countdown on the view.
                getView().sendSmsCode();
            }
        });
    }

    @Override
    void login(Map<String, Object> params) {
        comModel.login(params, new ModelRequestCallBack<LoginBean>() {
            @Override
            public void onSuccess(HttpResponse<LoginBean> data) {
                // data.getData() may be null, and showLogin then does nothing.
                getView().showLogin(data.getData());
            }
        });
    }

    @Override
    void getUserInfo() {
        // Needs no parameters; the reply goes to showUserInfo, which closes the screen with
        // RESULT_OK.
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> data) {
                getView().showUserInfo(data.getData());
            }
        });
    }
}

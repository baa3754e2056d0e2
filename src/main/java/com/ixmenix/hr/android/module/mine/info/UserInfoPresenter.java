/*
 * Implements the user-info presenter by forwarding each request to ComModel. In each callback only
 * onSuccess is overridden, and it hands the response's data to one or two IView callbacks.
 * comModel is assigned only in createModel, so that method must run before any request method or
 * the call hits a null field.
 */
package com.ixmenix.hr.android.module.mine.info;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OptionBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenter extends UserInfoContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            public void onSuccess(HttpResponse<UserInfoBean> data) {
                getView().showUserInfo(data.getData());
            }

        });

    }

    @Override
    void editInfo(Map<String, Object> map) {
        comModel.editUserInfo(map, new ModelRequestCallBack<Entity>() {
            public void onSuccess(HttpResponse<Entity> data) {
                getView().getPoint(data.getData());
                getView().showEdit();
            }

        });
    }

    @Override
    void setTag(String tag) {
        // The tag is sent as the single entry under the key "roleTag".
        HashMap<String, Object> map = new HashMap<>();
        map.put("roleTag", tag);
        comModel.setTag(map, new ModelRequestCallBack<Entity>() {
            public void onSuccess(HttpResponse<Entity> data) {
                getView().setTagSuccess(data.getData());
            }

        });
    }

    @Override
    public void upload(String path) {
        comModel.upLoadFile(path, new ModelRequestCallBack<UploadFileBean>() {
            public void onSuccess(HttpResponse<UploadFileBean> data) {
                getView().showUpload(data.getData());
            }

        });
    }

    @Override
    void getOptions() {
        // The options request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();

        comModel.getOptions(map, new ModelRequestCallBack<OptionBean>() {
            public void onSuccess(HttpResponse<OptionBean> data) {
                getView().getOptionsSuccess(data.getData());
            }

        });
    }


}

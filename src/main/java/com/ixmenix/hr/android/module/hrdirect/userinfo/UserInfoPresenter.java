/*
 * Sends the user-info screen's save and upload requests through a ComModel and hands each
 * successful response's data to the attached view. createModel must run before saveInfo or upload,
 * since it is the only place comModel is assigned. Only onSuccess is overridden, so nothing here
 * tells the view about a failed request.
 */
package com.ixmenix.hr.android.module.hrdirect.userinfo;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.Map;

public class UserInfoPresenter extends UserInfoContract.Presenter {

    @Override
    void saveInfo(Map<String, Object> map) {
        comModel.saveInfo(map, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                // The response data is passed as is, so the view may receive null.
                getView().saveInfoSuccess(response.getData());
            }
        });
    }

    @Override
    void upload(String sign) {
        comModel.upLoadFile(sign, new ModelRequestCallBack<UploadFileBean>() {
            @Override
            public void onSuccess(HttpResponse<UploadFileBean> response) {
                // The upload result goes to showUpload; the sign argument is passed to the model
                // unchanged.
                getView().showUpload(response.getData());
            }
        });
    }

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

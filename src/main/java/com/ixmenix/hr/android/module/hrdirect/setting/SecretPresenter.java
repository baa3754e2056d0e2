/*
 * Sends the visibility map through ComModel.saveVisible and passes the response data to the
 * attached view on success.
 */
package com.ixmenix.hr.android.module.hrdirect.setting;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public class SecretPresenter extends SecretContract.Presenter {
    private ComModel comModel;

    @Override
    void editVisible(HashMap<String, Object> params) {
        // comModel is created in createModel, so that hook must have run before any edit is sent.
        comModel.saveVisible(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().editVisibleSuccess(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

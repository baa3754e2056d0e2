/*
 * Forwards save and delete requests to ComModel and, on success, passes the response data to the
 * view's matching callback. comModel is only assigned in createModel, so that must run before
 * saveCareer or deleteCareer is called. Only onSuccess is handled here.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.career.edit;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public class EditCareerPresenter extends EditCareerContract.Presenter {

    private ComModel comModel;

    @Override
    void saveCareer(HashMap<String, Object> map) {
        comModel.saveCareer(map, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().saveCareerSuccess(response.getData());
            }
        });
    }

    @Override
    void deleteCareer(HashMap<String, Object> map) {
        comModel.deleteCareer(map, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().deleteSuccess(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

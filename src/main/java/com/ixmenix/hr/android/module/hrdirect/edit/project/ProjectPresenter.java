/*
 * Sends project experience requests through a ComModel built in createModel, which must run before
 * getProject or delete. Each request registers a callback that handles only success. getProject
 * posts the params through saveExperience and hands the returned entity to the view. delete calls
 * deleteExperience and signals the view with no data.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.project;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public class ProjectPresenter extends ProjectContract.Presenter {
    private ComModel comModel;

    @Override
    protected void getProject(HashMap<String, Object> params) {
        comModel.saveExperience(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> data) {
                getView().getProjectSuccess(data.getData());
            }
        });
    }

    @Override
    protected void delete(HashMap<String, Object> params) {
        comModel.deleteExperience(params, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> data) {
               getView().deleteSuccess();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

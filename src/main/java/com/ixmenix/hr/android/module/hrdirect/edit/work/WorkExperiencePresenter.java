/*
 * Passes each screen request to ComModel and turns each successful HttpResponse into the matching
 * view callback. Only onSuccess is overridden in these callbacks.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.work;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OptionBean;

import java.util.HashMap;

public class WorkExperiencePresenter extends WorkExperienceContract.Presenter {

    /**
     * Assigned only in createModel, so the request methods depend on createModel having run first.
     */
    private ComModel comModel;

    @Override
    void getWorkExperience(HashMap<String, Object> map) {
        comModel.saveWorkExperience(map, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response ) {
                // Passes the response's data to the view, which closes the screen without using
                // it.
                getView().getWorkExperienceSuccess(response.getData());
            }
        });
    }

    @Override
    void getOptions() {
        // The options request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        comModel.getOptions(map, new ModelRequestCallBack<OptionBean>() {
            @Override
            public void onSuccess(HttpResponse<OptionBean> response) {
                getView().getOptionsSuccess(response.getData());
            }
        });
    }

    @Override
    void delete(HashMap<String, Object> map) {
        comModel.deleteWorkExperience(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                // The response body is ignored; only its success matters.
                getView().deleteSuccess();
            }
        });
    }

    @Override
    protected void createModel() {
        // The model is given this presenter.
        comModel = new ComModel(this);
    }
}

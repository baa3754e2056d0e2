/*
 * Sends the education screen's requests through a ComModel and relays each successful response to
 * the view.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.education;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public class EducationPresenter extends EducationContract.Presenter {
    private ComModel comModel;

    /**
     * This is the only place comModel is assigned, and both request methods dereference it, so
     * this must run before them.
     */
    @Override protected void createModel() {
        comModel = new ComModel(this);
    }

    /**
     * Posts params through ComModel.saveEducation and hands the response's Entity data to
     * getEducationSuccess. Only onSuccess is handled here.
     */
    @Override void getEducationExperience(HashMap<String, Object> params) {
        this.comModel.saveEducation(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().getEducationSuccess(response.getData());
            }
        });
    }

    /**
     * On success the Empty payload is ignored and the view is only told that the delete finished.
     */
    @Override void deleteEducation(HashMap<String, Object> params) {
        this.comModel.deleteEducation(params, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                getView().deleteEducationSuccess();
            }
        });
    }


}

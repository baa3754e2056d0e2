/*
 * Forwards the skill screen's save and delete maps to ComModel and, on success, calls the matching
 * view callback. ComModel is built in createModel, and both requests rely on it being set first.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.professional;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public class ProfessionalPresenter extends ProfessionalContract.Presenter {

    private ComModel comModel;

    @Override
    void getProfessional(HashMap<String, Object> params) {
        // Only onSuccess is handled, so on failure the view gets no callback and the screen stays
        // open.
        comModel.saveProfessional(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> resp) {
                getView().getProfessionalSuccess(resp.getData());
            }
        });
    }

    @Override
    void delete(HashMap<String, Object> params) {
        comModel.deleteProfessional(params, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> resp) {
                // The empty response body is ignored; success alone triggers the callback.
                getView().deleteSuccess();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

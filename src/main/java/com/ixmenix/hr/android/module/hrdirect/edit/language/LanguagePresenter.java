/*
 * Forwards save and delete requests from the screen to ComModel and, on success, calls the
 * matching view callback. Both requests use comModel, so createModel must have set it first. Only
 * onSuccess is overridden; this class does nothing for a failed request.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.language;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public class LanguagePresenter extends LanguageContract.Presenter {

    private ComModel comModel;

    @Override
    void getLanguageSkill(HashMap<String, Object> params) {
        comModel.saveLanguageSkill(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> resp) {
                // Hands the response data to the view.
                getView().getLanguageSuccess(resp.getData());
            }

        });
    }

    @Override
    void delete(HashMap<String, Object> params) {
        comModel.deleteLanguageSkill(params, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> resp) {
                // The Empty body is not read; success alone triggers the view callback.
                getView().deleteSuccess();
            }

        });
    }

    @Override
    protected void createModel() {
        // Creates the model that both requests go through, with this presenter passed in.
        comModel = new ComModel(this);
    }
}

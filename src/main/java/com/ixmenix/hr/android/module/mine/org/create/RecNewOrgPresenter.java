/*
 * Turns the four form strings into a request map and sends it through ComModel; on success it
 * forwards the response data to the attached view.
 */
package com.ixmenix.hr.android.module.mine.org.create;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;

import java.util.HashMap;
import java.util.Map;

public class RecNewOrgPresenter extends RecNewOrgContract.Presenter{

    /**
     * Set in createModel, so that hook has to run before createRecNewOrg or the request fails on a
     * null model.
     */
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void createRecNewOrg(String name, String contactName, String phone, String introduction) {
        Map<String, Object> params = new HashMap<>();
        // These keys are the request's field names, so renaming one changes what is sent.
        params.put("name",name);
        params.put("contactName",contactName);
        params.put("phone",phone);
        params.put("introduction",introduction);
        comModel.createRecNewOrg(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().createRecNewOrgSuccess(response.getData());
            }
        });
    }
}

/*
 * Sends certificate save and delete requests through ComModel and reports each success back to the
 * view. Only success callbacks are overridden here, so nothing in this class calls the view when a
 * request fails.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.certifi;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public class CertificatePresenter extends CertificateContract.Presenter {
    private ComModel comModel;

    @Override
    void getCertificate(HashMap<String, Object> map) {
        comModel.saveCertificate(map, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> result) {
                // The response data is passed on as the saved entity.
                getView().getCertificateSuccess(result.getData());
            }
        });
    }

    @Override
    void delete(HashMap<String, Object> map) {
        comModel.deleteCertificate(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> result) {
                getView().deleteCertificateSuccess();
            }
        });
    }

    @Override
    protected void createModel() {
        // comModel exists only after this runs, so getCertificate and delete depend on createModel
        // having been called first.
        comModel = new ComModel(this);
    }
}

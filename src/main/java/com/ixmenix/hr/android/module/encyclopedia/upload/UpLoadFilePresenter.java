/*
 * Implements the upload presenter by handing each request to a ComModel and passing the data of
 * each successful response to the view's matching callback. createModel must run before either
 * request, because comModel is null until then. Only onSuccess is overridden, so failures follow
 * whatever ModelRequestCallBack does by default.
 */
package com.ixmenix.hr.android.module.encyclopedia.upload;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OssEntity;

import java.util.Map;

public class UpLoadFilePresenter extends UpLoadFileContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // The model receives this presenter, tying the model to the presenter's lifecycle.
        this.comModel = new ComModel(this);
    }

    @Override
    void createEncyclopedia(Map<String, Object> params) {
        comModel.createEncyclopedia(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                // Passes only the response body's data to the view; the HttpResponse wrapper is
                // not forwarded.
                getView().createEncyclopediaSuccess(response.getData() );
            }
        });
    }

    @Override
    void getAliyunSts() {

        comModel.getAliyunSts( new ModelRequestCallBack<OssEntity>() {

            @Override
            public void onSuccess(HttpResponse<OssEntity> response) {
                // Same shape as createEncyclopedia, with no parameters sent.
                getView().getAliyunStsSuccess( response.getData());
            }
        });
    }




}

/*
 * Forwards training record requests from TrainingActivity to a ComModel created in createModel,
 * which must run before getTrain or delete. getTrain sends the map through saveTrain and passes
 * the response entity to the view. delete calls deleteTrain and then signals the view. Only
 * success is handled here, so failures follow the callback's default behaviour.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.train;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public class TrainPresenter extends TrainContract.Presenter {

    private ComModel comModel;

    @Override
    void getTrain(HashMap<String, Object> params) {
        comModel.saveTrain(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> data) {
                getView().getTrainSuccess(data.getData());
            }
        });
    }

    @Override
    void delete(HashMap<String, Object> params) {
        comModel.deleteTrain(params, new ModelRequestCallBack<Empty>() {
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

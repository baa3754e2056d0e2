/*
 * Bridges the HR direct home screen to ComModel: each of its three request methods hands a
 * callback to the model and, on success, forwards the response to the bound view. The model is
 * built in createModel and kept in comModel, so every request method depends on createModel having
 * run first.
 */
package com.ixmenix.hr.android.module.hrdirect;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.SelfDetailBean;

import java.util.HashMap;

public class HrDirectHomePresenter extends HrDirectHomeContract.Presenter {
    private ComModel comModel;

    @Override
    void getSelfDetail() {
        comModel.getSelfDetail(new ModelRequestCallBack<SelfDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<SelfDetailBean> result) {
                getView().getSelfDetailSuccess(result.getData());
            }
        });
    }

    @Override
    void saveEvaluation(HashMap<String, Object> params) {
        comModel.saveEvaluation(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> result) {
                getView().saveEvaluationSuccess(result.getData());
            }
        });
    }

    @Override
    void deleteResume() {
        comModel.deleteResume(new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> result) {
                // Only the success itself is reported; the Entity returned by the delete call is
                // not passed on to the view.
                getView().deleteResumeSuccess();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

/*
 * Serves CareerHomeActivity through a ComModel created in createModel. getSelfDetail passes the
 * response data to getSelfDetailSuccess, and saveCareer sends the given map to saveCareerResume
 * and reports only that it succeeded.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.career;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.SelfDetailBean;

import java.util.HashMap;

public class CareerHomePresenter extends CareerHomeContract.Presenter {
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
    void saveCareer(HashMap<String, Object> params) {
        // The map carries the intention id and the mapped careerState, as built in
        // CareerHomeActivity.
        comModel.saveCareerResume(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> result) {
                getView().saveCareerSuccess();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

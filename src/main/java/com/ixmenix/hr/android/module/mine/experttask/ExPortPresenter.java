/*
 * Fetches one page of the expert task list for the list view: getTaskList hands the caller's query
 * map to the shared model and passes the returned bean unchanged to the view's showTaskList.
 */
package com.ixmenix.hr.android.module.mine.experttask;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ExpertTaskBean;

import java.util.Map;

public class ExPortPresenter extends ExportContract.Presenter {

    private ComModel comModel;

    @Override
    void getTaskList(Map<String, Object> params) {
        comModel.getExpertTaskList(params, new ModelRequestCallBack<ExpertTaskBean>() {
            @Override
            public void onSuccess(HttpResponse<ExpertTaskBean> mHttpResult) {
                getView().showTaskList(mHttpResult.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // getTaskList relies on this model, so createModel must have run before any list request
        // is made.
        comModel = new ComModel(this);
    }
}

/*
 * Loads a task's details, or a user's join details for a task, for the task detail screen. Each
 * method puts the id into a one-entry parameter map, hands it to the shared ComModel and passes
 * the response data to the view on success.
 */
package com.ixmenix.hr.android.module.talent.task;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.UserJoinTaskBean;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailPresenter extends TaskDetailContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // The model is given this presenter and is reused by both requests below.
        comModel = new ComModel(this);
    }

    @Override
    void getTaskDetail(int id) {

        Map<String, Object> mParams = new HashMap<>();
        mParams.put("id", id);
        comModel.getTaskDetail(mParams, new ModelRequestCallBack<TaskDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<TaskDetailBean> response) {
                // Only the success path is handled here, and the view receives the data unchanged.
                getView().getTaskDetailSuccess(response.getData());
            }
        });
    }

    @Override
    void getUserJoinDetail(int id) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("id", id);
        comModel.getUserJoinDetail(mParams, new ModelRequestCallBack<UserJoinTaskBean>() {
            @Override
            public void onSuccess(HttpResponse<UserJoinTaskBean> response) {
                getView().getUserJoinDetailSuccess(response.getData());
            }
        });

    }
}

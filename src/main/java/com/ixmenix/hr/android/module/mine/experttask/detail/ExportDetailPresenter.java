/*
 * Serves the task detail screens by turning each contract call into one model request and
 * forwarding the response to the matching view method. All three requests go through the ComModel
 * made in createModel, and each callback overrides only onSuccess.
 */
package com.ixmenix.hr.android.module.mine.experttask.detail;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.HashMap;
import java.util.Map;

public class ExportDetailPresenter extends ExportDetailContract.Presenter {

    private ComModel comModel;

    @Override
    void joinCommonTask(int serverOrderId, String content, String ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("serverOrderId", serverOrderId);
        params.put("description", content);
        // attachmentIds is sent only when ids is non-empty, so a submission without files carries
        // just the order id and the description.
        if (!TextUtils.isEmpty(ids))
            params.put("attachmentIds", ids);
        comModel.joinCommonTask(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> mHttpResult) {
                // The view gets the response message, not its data.
                getView().joinCommonTaskSuccess(mHttpResult.getMessage());
            }
        });
    }

    @Override
    void uploadFile(String path) {
        comModel.upLoadFile(path, new ModelRequestCallBack<UploadFileBean>() {
            @Override
            public void onSuccess(HttpResponse<UploadFileBean> mHttpResult) {
                getView().uploadTalentSuccess(mHttpResult.getData());
            }
        });
    }

    @Override
    void getDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        // The id is the only query parameter, and the returned bean goes to showDetail as it is.
        params.put("id", id);
        comModel.getTaskDetail(params, new ModelRequestCallBack<TaskDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<TaskDetailBean> mHttpResult) {
                getView().showDetail(mHttpResult.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

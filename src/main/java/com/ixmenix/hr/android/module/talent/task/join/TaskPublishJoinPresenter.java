/*
 * Sends the join request and file uploads for the join screen through ComModel, and passes each
 * successful response back to the view.
 */
package com.ixmenix.hr.android.module.talent.task.join;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.HashMap;
import java.util.Map;

public class TaskPublishJoinPresenter extends TaskPublishJoinContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void joinCommonTask(int serverOrderId, String content, String attachmentIds) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("serverOrderId", serverOrderId);
        mParams.put("description", content);
        // A null or empty attachmentIds leaves the key out, so a submission without an upload
        // sends only the order id and the description.
        if (!TextUtils.isEmpty(attachmentIds)) {
            mParams.put("attachmentIds", attachmentIds);
        }
        comModel.joinCommonTask(mParams, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The view gets the response message, not its data, and shows it before closing.
                getView().joinCommonTaskSuccess(response.getMessage());
            }
        });
    }

    @Override
    void uploadFile(String filePath) {
        // The local path is handed to the model, and the view receives the uploaded file's
        // details, whose URL it keeps for submission.
        comModel.upLoadFile(filePath, new ModelRequestCallBack<UploadFileBean>() {
            @Override
            public void onSuccess(HttpResponse<UploadFileBean> response) {
                getView().uploadTalentSuccess(response.getData());
            }
        });
    }
}

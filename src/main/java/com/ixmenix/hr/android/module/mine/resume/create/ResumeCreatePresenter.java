/*
 * Implements the resume-creation presenter by forwarding each request to a ComModel built in
 * createModel. Creating a resume, uploading a file and loading existing data each hand their
 * successful response to one IView callback. No failure path is overridden here.
 */
package com.ixmenix.hr.android.module.mine.resume.create;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.TalentCreateParam;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.HashMap;
import java.util.Map;

public class ResumeCreatePresenter extends ResumeCreateContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // Every request method calls comModel, so this must have run before any of them.
        comModel = new ComModel(this);
    }

    @Override
    void createTalent(TalentCreateParam param) {
        comModel.createResume(param, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().createTalentSuccess();
            }
        });
    }

    @Override
    void uploadFile(String path) {
       comModel.upLoadFile(path, new ModelRequestCallBack<UploadFileBean>() {
           @Override
           public void onSuccess(HttpResponse<UploadFileBean> response) {
                // Passes only the response's data to the view, which is expected to use the
                // returned file information.
                getView().uploadTalentSuccess(response.getData());
           }
       });
    }

    @Override
    void getResumeData(long id) {
        // The id travels as the single "id" entry of the request map, boxed as a Long.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        comModel.getResumeData(map, new ModelRequestCallBack<TalentCreateParam>() {
            @Override
            public void onSuccess(HttpResponse<TalentCreateParam> response) {
                getView().showResumeData(response.getData());
            }
        });
    }
}

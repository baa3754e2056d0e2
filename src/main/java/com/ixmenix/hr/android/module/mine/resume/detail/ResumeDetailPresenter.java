/*
 * Loads a resume's details by sending the id in a one-entry request map through ComModel. It
 * passes response.getData() to the view's success callback, and on failure it calls nothing on the
 * view.
 */
package com.ixmenix.hr.android.module.mine.resume.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ResumeDetailBean;

import java.util.HashMap;
import java.util.Map;

public class ResumeDetailPresenter extends ResumeDetailContract.Presenter {
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getResumeDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        // The int id is boxed as an Integer under the key "id".
        map.put("id", id);
        comModel.getResumeDetail(map, new ModelRequestCallBack<ResumeDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<ResumeDetailBean> response) {
                getView().getResumeDetailSuccess(response.getData());
            }
        });
    }
}

/*
 * Forwards the screen's two requests to ComModel and passes each successful response back to the
 * view. createModel builds the ComModel with this presenter, so it has to run before either
 * request method. Only onSuccess is overridden here; failures are left to ModelRequestCallBack's
 * own handling.
 */
package com.ixmenix.hr.android.module.mine.resume.recomresume;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.RecruitmentListBean;

import java.util.HashMap;
import java.util.Map;

public class RecommResumePresenter extends ReCommResumeContract.Presenter{

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getRecruitList() {
        // An empty parameter map is sent, so the request carries no filters.
        comModel.getRecruitmentList(new HashMap<>(), new ModelRequestCallBack<RecruitmentListBean>() {
            @Override
            public void onSuccess(HttpResponse<RecruitmentListBean> response) {
                 getView().showRecruitmentList(response.getData());

            }
        });
    }

    @Override
    public void cancelTalent(Map<String, Object> params) {
        comModel.withdrawal(params, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                getView().showCancelTalent();

            }
        });
    }


}

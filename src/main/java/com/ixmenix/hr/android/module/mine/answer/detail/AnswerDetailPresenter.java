/*
 * Carries out the detail page's two requests through ComModel and passes each successful
 * response's data straight to the view. No check is made here on null data; the view's show
 * methods handle that case.
 */
package com.ixmenix.hr.android.module.mine.answer.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;

import java.util.Map;

public class AnswerDetailPresenter extends AnswerDetailContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // comModel is built with this presenter and must exist before either request method runs.
        comModel = new ComModel(this);
    }

    @Override
    void getAnswerDetail(Map<String, Object> map) {
        comModel.getAnswerDetail(map, new ModelRequestCallBack<AnswerDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<AnswerDetailBean> httpResponse) {
                getView().showAnswerDetail(httpResponse.getData());
            }
        });
    }

    @Override
    void getProblemDetail(Map<String, Object> map) {
        // The question detail is fetched through the topic endpoint, so the presenter's "problem"
        // method maps to getTopicDetail.
        comModel.getTopicDetail(map, new ModelRequestCallBack<QuestionDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<QuestionDetailBean> httpResponse) {
                getView().showProblemDetail(httpResponse.getData());
            }
        });
    }
}

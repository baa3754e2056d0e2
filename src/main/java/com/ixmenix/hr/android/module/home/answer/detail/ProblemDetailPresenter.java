/*
 * Implements the question detail presenter by passing each request map unchanged to a ComModel
 * call and handing the response data to the matching view callback. The model is built in
 * createModel and kept in comModel, which every request method reads, so createModel must have run
 * before any request is made. Each callback overrides only onSuccess. It forwards the HttpResponse
 * body as returned and looks up the view through getView() at the moment the response arrives, not
 * when the request was sent.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.AnswerListBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.Map;

public class ProblemDetailPresenter extends ProblemDetailContract.Presenter {
    /**
     * Null until createModel assigns it, and never reassigned here.
     */
    private ComModel comModel;

    @Override
    void getProblemDetail(Map<String, Object> maps) {
        // The map goes straight through, so the caller must put every parameter the endpoint needs
        // into it; no key is added or checked here.
        comModel.getTopicDetail(maps, new ModelRequestCallBack<QuestionDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<QuestionDetailBean> response) {
                getView().showProblemDetail(response.getData());
            }
        });

    }

    @Override
    void getAnswerList(Map<String, Object> maps) {
        comModel.getAnswerList(maps, new ModelRequestCallBack<AnswerListBean>() {
            @Override
            public void onSuccess(HttpResponse<AnswerListBean> response) {
                getView().showAnswerList(response.getData());
            }
        });
    }

    @Override
    void report(Map<String, Object> maps) {
        comModel.report(maps, new ModelRequestCallBack<ReportBean>() {
            @Override
            public void onSuccess(HttpResponse<ReportBean> response) {
                getView().showReport(response.getData());
            }
        });

    }

    @Override
    void addFavorite(Map<String, Object> maps) {
        // Adding uses qaFavoriteAdd while removing uses cancelFavorite; the add result arrives as
        // an Entity and the removal result as an untyped Object.
        comModel.qaFavoriteAdd(maps, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().addFavoriteSuccess(response.getData());
            }
        });
    }

    @Override
    void deleteFavorite(Map<String, Object> maps) {
        comModel.cancelFavorite(maps, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().deleteFavoriteSuccess(response.getData());
            }
        });
    }

    @Override
    void share(Map<String, Object> maps) {
        // The ShareBean returned by the model is what the view receives in shareSuccess.
        comModel.share(maps, new ModelRequestCallBack<ShareBean>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> response) {
                getView().shareSuccess(response.getData());
            }
        });
    }

    @Override
    void publishAnswers(Map<String, Object> maps) {
        // The publish result reaches the view through showAnswerResult, not a callback named after
        // publishAnswers.
        comModel.publishAnswers(maps, new ModelRequestCallBack<PublishAnswersBean>() {
            @Override
            public void onSuccess(HttpResponse<PublishAnswersBean> response) {
                getView().showAnswerResult(response.getData());
            }
        });
    }

    @Override
    void getQuestionList(Map<String, Object> maps) {
        comModel.getQuestionList(maps, new ModelRequestCallBack<AllQuestionListBean>() {
            @Override
            public void onSuccess(HttpResponse<AllQuestionListBean> response) {
                getView().showQuestionList(response.getData());
            }
        });
    }

    @Override
    void createComment(Map<String, Object> maps) {
        // The Empty payload is forwarded as is; the view callback itself is the signal that the
        // comment call succeeded.
        comModel.createComment(maps, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                getView().createComment(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // Hands this presenter to the model, and every request method above depends on this
        // assignment having happened first.
        comModel = new ComModel(this);
    }

}

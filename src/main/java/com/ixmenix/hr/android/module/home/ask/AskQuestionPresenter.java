/*
 * Serves the ask-question screens by turning each view request into one ComModel call and handing
 * the parsed payload back to the view. Every request method follows the same path: it passes its
 * parameters to a ComModel method along with an anonymous ModelRequestCallBack, and that
 * callback's onSuccess takes getData() from the HttpResponse and calls the matching view method.
 * Only onSuccess is overridden here, so any other outcome is left to ModelRequestCallBack itself.
 * The shared comModel field is set only in createModel, which must run before any request method.
 */
package com.ixmenix.hr.android.module.home.ask;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.ApplyInvoiceParam;
import com.ixmenix.hr.android.bean.CommBean;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.Map;

public class AskQuestionPresenter extends AskQuestionContract.Presenter {

    /**
     * Single model instance used by every request; it stays null until createModel assigns it, so
     * a request made before that throws NullPointerException.
     */
    private ComModel comModel;

    @Override
    void upload(String filePath) {
        comModel.upLoadFile(filePath, new ModelRequestCallBack<UploadFileBean>() {
            @Override
            public void onSuccess(HttpResponse<UploadFileBean> model) {
                getView().showUpload(model.getData());
            }
        });
    }

    @Override
    void publishAnswers(Map<String, Object> param) {
        comModel.publishAnswers(param, new ModelRequestCallBack<PublishAnswersBean>() {
            @Override
            public void onSuccess(HttpResponse<PublishAnswersBean> httpResponse) {
                getView().showAnswerResult(httpResponse.getData());
            }
        });
    }

    @Override
    void getProblemDetail(Map<String, Object> param) {
        comModel.getTopicDetail(param, new ModelRequestCallBack<QuestionDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<QuestionDetailBean> httpResponse) {
                getView().showProblemDetail(httpResponse.getData());
            }
        });
    }

    /**
     * Creates a topic through getTopicCreate; the response is typed as ActivityApplyBean and its
     * data goes to createTopicSuccess.
     */
    @Override
    void createTopic(Map<String, Object> param) {
        comModel.getTopicCreate(param, new ModelRequestCallBack<ActivityApplyBean>() {
            @Override
            public void onSuccess(HttpResponse<ActivityApplyBean> model) {
             getView().createTopicSuccess(model.getData());
            }
        });
    }

    @Override
    public void getQuestionList() {
        comModel.getQCategoryList(new ModelRequestCallBack<QaforumCategoryBean>() {
            @Override
            public void onSuccess(HttpResponse<QaforumCategoryBean> model) {
                  getView().showQuestionList(model.getData());
            }
        });
    }

    /**
     * Fetches reply types with getReplyType; the payload has the same QaforumCategoryBean type as
     * getQuestionList but goes to getQuestionApplyTypeSuccess.
     */
    @Override
    void getQuestionType() {
        comModel.getReplyType(new ModelRequestCallBack<QaforumCategoryBean>() {
            @Override
            public void onSuccess(HttpResponse<QaforumCategoryBean> model) {
                getView().getQuestionApplyTypeSuccess(model.getData());
            }
        });
    }

    @Override
    void applyInvoice(ApplyInvoiceParam param) {
        comModel.applyInvoice(param, new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> model) {
                getView().getApplyInvoiceSuccress(model.getData());
            }
        });
    }

    /**
     * Passes this presenter to the ComModel constructor.
     */
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

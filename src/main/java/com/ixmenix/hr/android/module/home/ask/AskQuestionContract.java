/*
 * Defines the MVP pairing for question and answer screens: Presenter is an abstract
 * BaseMvpPresenter bound to IView and declares the requests (lists, types, topic creation,
 * question details, upload, publishing answers, invoice), and IView declares the callbacks for
 * their results.
 */
package com.ixmenix.hr.android.module.home.ask;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.ApplyInvoiceParam;
import com.ixmenix.hr.android.bean.CommBean;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.Map;

public interface AskQuestionContract {
    /**
     * The abstract methods are package-private, so a concrete presenter has to be in this package
     * to implement them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getQuestionList();

        abstract void getQuestionType();

        abstract void createTopic(Map<String, Object> params);

        abstract void getProblemDetail(Map<String, Object> params);

        abstract void upload(String path);

        abstract void publishAnswers(Map<String, Object> params);

        abstract void applyInvoice(ApplyInvoiceParam param);
    }

    /**
     * A screen implementing this interface must provide every callback, even ones it leaves empty.
     */
    interface IView extends BaseMvpView {
        void showQuestionList(QaforumCategoryBean bean);

        void getQuestionApplyTypeSuccess(QaforumCategoryBean bean);

        void createTopicSuccess(ActivityApplyBean bean);

        void showProblemDetail(QuestionDetailBean bean);

        void showAnswerResult(PublishAnswersBean bean);

        void getApplyInvoiceSuccress(CommBean bean);

        void showUpload(UploadFileBean bean);
    }
}

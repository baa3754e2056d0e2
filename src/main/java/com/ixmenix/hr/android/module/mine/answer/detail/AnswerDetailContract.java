/*
 * Pairs the detail page's two display callbacks with the two presenter requests; each request
 * takes a parameter map, and the result comes back through the matching show method.
 */
package com.ixmenix.hr.android.module.mine.answer.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;

import java.util.Map;

public interface AnswerDetailContract {

    interface IView extends BaseMvpView {

        void showAnswerDetail(AnswerDetailBean answerDetailBean);

        void showProblemDetail(QuestionDetailBean questionDetailBean);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * Both requests are package-private; the activity passes a map holding only "id".
         */
        abstract void getAnswerDetail(Map<String, Object> map);

        abstract void getProblemDetail(Map<String, Object> map);
    }
}

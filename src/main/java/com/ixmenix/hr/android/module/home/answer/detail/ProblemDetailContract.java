/*
 * Defines the MVP contract for the question detail screen: IView lists the callbacks a screen
 * implements to receive each kind of result, and Presenter lists the request methods, each taking
 * a map of request parameters. ProblemDetailPresenter pairs each request with one callback, such
 * as getAnswerList with showAnswerList; some names differ, so publishAnswers delivers to
 * showAnswerResult. The abstract methods have no access modifier, so only classes in this package
 * can implement or call them.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.AnswerListBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.Map;

public interface ProblemDetailContract {
    interface IView extends BaseMvpView {
        void showProblemDetail(QuestionDetailBean questionDetailBean);
        void showAnswerList(AnswerListBean answerListBean);
        void showReport(ReportBean reportBean);
        void addFavoriteSuccess(Entity entity);
        void deleteFavoriteSuccess(Object object);
        void shareSuccess(ShareBean shareBean);
        void showAnswerResult(PublishAnswersBean publishAnswersBean);
        void showQuestionList(AllQuestionListBean allQuestionListBean);
        /**
         * Shares its name with Presenter.createComment: this one receives the result, and the
         * presenter one sends the request.
         */
        void createComment(Empty empty);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getProblemDetail(Map<String, Object> maps);
        abstract void getAnswerList(Map<String, Object> maps);
        abstract void report(Map<String, Object> maps);
        abstract void addFavorite(Map<String, Object> maps);
        abstract void deleteFavorite(Map<String, Object> maps);
        abstract void share(Map<String, Object> maps);
        abstract void publishAnswers(Map<String, Object> maps);
        abstract void getQuestionList(Map<String, Object> maps);
        abstract void createComment(Map<String, Object> maps);
    }
}

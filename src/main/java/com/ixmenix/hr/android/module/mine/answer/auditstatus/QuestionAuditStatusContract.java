/*
 * Defines the two sides of the question or answer review screen. The presenter fetches details or
 * sends delete and re-apply requests, and the view receives the resulting beans or a success
 * signal.
 */
package com.ixmenix.hr.android.module.mine.answer.auditstatus;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.QuestionDetailBean;

import java.util.Map;

public interface QuestionAuditStatusContract {
    /**
     * view层
     */
    interface IView extends BaseMvpView {
        /**
         * This receives the answer detail that getAnswerDetail loaded.
         */
        void showAnswerDetail(AnswerDetailBean answerDetailBean);

        /**
         * This receives the question detail that getProblemDetail loaded.
         */
        void showProblemDetail(QuestionDetailBean questionDetailBean);

        void deleteSuccess(Empty empty);//删除成功

        /**
         * This signals that againTopic or againReply succeeded.
         */
        void replySuccess(Empty empty);//申请成功
    }
    /**
     * presenter层
     */
    abstract class Presenter extends BaseMvpPresenter<QuestionAuditStatusContract.IView> {

        /**
         * The params map carries the record id under "id".
         */
        abstract void getAnswerDetail(Map<String, Object> params);

        abstract void getProblemDetail(Map<String, Object> params);

        /**
         * Each of the four actions takes the record id as a String.
         */
        abstract void deleteTopic(String id);

        abstract void deleteReply(String id);

        abstract void againTopic(String id);

        abstract void againReply(String id);
    }
}

/*
 * Pairs the type-picker screen with its presenter: each abstract request delivers its result to
 * the matching IView callback, and both callbacks take the same bean type.
 */
package com.ixmenix.hr.android.module.home.type;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;

public interface QuestionTypeContract {
    interface IView extends BaseMvpView {

        void showQuestionList(QaforumCategoryBean data);

        void getQuestionApplyTypeSuccess(QaforumCategoryBean data);
    }
    abstract class Presenter extends BaseMvpPresenter<QuestionTypeContract.IView> {
        // 获取问题类型列表
        abstract void getQuestionList();
        // 获取答疑方式列表
        abstract void getQuestionType();

    }
}

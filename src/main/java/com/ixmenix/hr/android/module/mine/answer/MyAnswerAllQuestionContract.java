/*
 * Declares the MVP pair for the my-questions-and-answers screens: the presenter fetches tab titles
 * and a paged question/answer list, and pushes each result back through the matching IView
 * callback.
 */
package com.ixmenix.hr.android.module.mine.answer;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AnquListBean;
import com.ixmenix.hr.android.bean.HomeTitleBean;

import java.util.List;

public interface MyAnswerAllQuestionContract {
    interface IView extends BaseMvpView {

        void showAnQuList(AnquListBean list);

        void getHomeTitleSuccess(List<HomeTitleBean> list);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getAnQuList(String state, String type, int pageNum);

        abstract void getHomeTitleList();
    }
}

/*
 * Declares the MVP contract for the question list screen: the view receives a page of questions,
 * the question category list and the user's profile, and the presenter has one request method for
 * each of those three results.
 */
package com.ixmenix.hr.android.module.home.answer;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public interface AllQuestionContract {
    interface IView extends BaseMvpView {
        void showQuestionList(AllQuestionListBean data);

        void showQuestionTypeList(QaforumCategoryBean data);

        void showUserInfo(UserInfoBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getQuestionList(Map<String, Object> map);

        abstract void getQuestionTypeList();

        abstract void getUserInfo();


    }
}

/*
 * Declares the search screen's MVP pair. IView lists one callback per result type, and the
 * abstract Presenter lists the requests, each taking a parameter map except getUserInfo. In
 * SearchPresenter a request answers through its matching callback; for example, search answers
 * through showSearch and getHot through showHot. The Presenter methods are package-private, so
 * only code in this package can call them.
 */
package com.ixmenix.hr.android.module.home.search;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.ArticleEntity;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.HomeSearchBean;
import com.ixmenix.hr.android.bean.HotSearchBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.bean.WaterFallEntity;

import java.util.Map;

public interface SearchContract {
    interface IView extends BaseMvpView {
        void getUserInfo(UserInfoBean bean);

        void showHot(HotSearchBean bean);

        void showSearchData(HomeSearchBean bean);

        void showSearch(WaterFallEntity bean);

        void showQuestionList(AllQuestionListBean bean);

        void getArticleListSuccess(ArticleEntity entity);

        void showCourseList(CourseListBean bean);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getUserInfo();

        abstract void getHot(Map<String, Object> params);

        abstract void search(Map<String, Object> params);

        abstract void getQuestionList(Map<String, Object> params);

        abstract void getArticleList(Map<String, Object> params);

        abstract void getCourseList(Map<String, Object> params);


    }

}

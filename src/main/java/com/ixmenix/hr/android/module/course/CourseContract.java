/*
 * Declares the MVP pair for the course screen. The view receives user info, course home data,
 * categories and course lists. The presenter exposes a matching fetch for each, and getCourseMain
 * and getCourseList take a parameter map.
 */
package com.ixmenix.hr.android.module.course;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CourseClasBean;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.CourseMainBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

/**
 * 课程的 Contract
 */
public interface CourseContract {

    interface IView extends BaseMvpView {

        /**
         * This is a result callback from the presenter that delivers the fetched user, not a
         * request, despite its name.
         */
        void getUserInfo(UserInfoBean userInfoBean);

        void showCourseMain(CourseMainBean courseMainBean);

        void showCourseClass(CourseClasBean courseClasBean);

        void showCourseList(CourseListBean courseListBean);

    }

    /**
     * The abstract methods have no access modifier, so they are package-private and only callers
     * in this package can invoke them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getUserInfo();

        abstract void getCourseMain(Map<String, Object> map);

        abstract void getCourseClas();

        abstract void getCourseList(Map<String, Object> map);

    }
}

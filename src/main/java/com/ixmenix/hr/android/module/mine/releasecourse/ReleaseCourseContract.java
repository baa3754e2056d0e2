/*
 * Pairs the published-course screen with its presenter: getCourse takes the paging map the
 * activity builds, and showCourse receives the CourseListBean, which the activity checks for null.
 */
package com.ixmenix.hr.android.module.mine.releasecourse;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CourseListBean;

import java.util.Map;

public interface ReleaseCourseContract {

    interface IView extends BaseMvpView {
        void showCourse(CourseListBean courseListBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getCourse(Map<String, Object> param);


    }
}

/*
 * Pairs the course-share view, which receives the result in showShare, with a presenter whose
 * shareCourse takes the form parameters as a key-to-value map.
 */
package com.ixmenix.hr.android.module.course.courseshare;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CommBean;

import java.util.Map;

public interface CourseShareContract {
    interface IView extends BaseMvpView{
        void showShare(CommBean data);
    }
    abstract class Presenter extends BaseMvpPresenter<CourseShareContract.IView>{

        abstract void shareCourse(Map<String,Object> params);
    }
}

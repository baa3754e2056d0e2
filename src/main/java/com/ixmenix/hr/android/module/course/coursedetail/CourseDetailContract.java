/*
 * Defines the view and presenter sides of the course detail screen. Each presenter request takes a
 * parameter map, and the answer comes back through the matching view callback: getDetail leads to
 * showDetail, favorite to showFavorite, cancelFavorite to showCancelFavorite, getAliPlayDetail to
 * showAliPlay, getAliAuth to showAliAuth, and getShare to showShare.
 */
package com.ixmenix.hr.android.module.course.coursedetail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CourseDetailBean;
import com.ixmenix.hr.android.bean.CoursePalyDetailBean;
import com.ixmenix.hr.android.bean.CoursePlayAuthBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.Map;

public interface CourseDetailContract {

    interface IView extends BaseMvpView {
        void showAliPlay(CoursePalyDetailBean body);

        void showAliAuth(CoursePlayAuthBean body);

        void showShare(ShareBean body);

        /**
         * Takes no argument because the cancel request's response body is not passed on.
         */
        void showCancelFavorite();

        void showFavorite(RightsBean body);

        void showDetail(CourseDetailBean body);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * The abstract methods have package access, so only code in this package can call them.
         */
        abstract void getDetail(Map<String, Object> map);

        abstract void favorite(Map<String, Object> map);

        abstract void cancelFavorite(Map<String, Object> map);

        abstract void getAliPlayDetail(Map<String, Object> map);

        abstract void getAliAuth(Map<String, Object> map);

        abstract void getShare(Map<String, Object> map);
    }
}

/*
 * Links the presenter's getToken, which fetches a token, to the view's getTokenSuccess, which
 * receives it.
 */
package com.ixmenix.hr.android.module.course.xiaoe;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.XiaoTokenBean;

public interface XiaoeCourseDetailContract {
    interface IView extends BaseMvpView {
        void getTokenSuccess(XiaoTokenBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getToken();
    }
}

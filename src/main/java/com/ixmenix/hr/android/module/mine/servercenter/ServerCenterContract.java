/*
 * Pairs the help-center screen with its presenter: the presenter's getHelpCenterList leads to
 * IView.getHelpCenterListSuccess with the fetched bean.
 */
package com.ixmenix.hr.android.module.mine.servercenter;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ServeHelpListBean;

public interface ServerCenterContract {
    interface IView extends BaseMvpView {

        void getHelpCenterListSuccess(ServeHelpListBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getHelpCenterList();
    }
}

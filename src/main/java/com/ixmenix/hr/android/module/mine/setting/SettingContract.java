/*
 * Declares the settings screen's one presenter action, logout, and the view callback, showLogout,
 * that answers it.
 */
package com.ixmenix.hr.android.module.mine.setting;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;

public interface SettingContract {

    interface IView extends BaseMvpView {

        void showLogout();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void logout();
    }
}

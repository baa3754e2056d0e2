/*
 * Contract for the logistics screen: the presenter's getLogistics request is answered through the
 * view's getLogisticsSuccess callback, which carries no data.
 */
package com.ixmenix.hr.android.module.message.logistics;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;

public interface LogisticsContact {
    interface IView extends BaseMvpView {

        void getLogisticsSuccess();

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getLogistics();

    }
}

/*
 * Pairs the invite screen's view and presenter: the presenter's getMain loads the summary and
 * delivers it through the view's showMain.
 */
package com.ixmenix.hr.android.module.invitation.main;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.InvitaionMainBean;

public interface InvitationMainContract {

    interface IView extends BaseMvpView {

        void showMain(InvitaionMainBean bean);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getMain();
    }
}

/*
 * Pairs the sign screen's view callbacks with the presenter's two requests: the result of getSign
 * returns through getSignSuccess, and the result of signIn through signInSuccess.
 */
package com.ixmenix.hr.android.module.sign;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.SignEntity;

public interface SignHomeContract {
    interface IView extends BaseMvpView {
        void getSignSuccess(SignEntity data);

        void signInSuccess(Entity data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getSign();

        abstract void signIn();

    }
}

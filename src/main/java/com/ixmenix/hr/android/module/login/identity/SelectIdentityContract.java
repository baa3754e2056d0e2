/*
 * Defines both sides of the identity screen: the presenter sends a role tag, and the view is told
 * when the server accepts it.
 */
package com.ixmenix.hr.android.module.login.identity;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

public interface SelectIdentityContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void setTag(String tagName);
    }

    interface IView extends BaseMvpView {

        void setTagSuccess(Entity userBeanBaseEntity);
    }
}

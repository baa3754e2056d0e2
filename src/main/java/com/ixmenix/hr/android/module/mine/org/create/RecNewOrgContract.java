/*
 * Pairs the new-organization screen with its presenter: the presenter takes the four form strings,
 * and the view gets createRecNewOrgSuccess with the response data once the request succeeds.
 */
package com.ixmenix.hr.android.module.mine.org.create;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;

public interface RecNewOrgContract {

    interface IView extends BaseMvpView {
        void createRecNewOrgSuccess(Object data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void createRecNewOrg(String name, String contactName, String phone, String introduction);

    }
}

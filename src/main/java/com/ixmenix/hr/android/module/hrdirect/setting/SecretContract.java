/*
 * Pairs the settings screen with its presenter: the presenter takes a map of visibility fields and
 * reports the server result through IView.editVisibleSuccess.
 */
package com.ixmenix.hr.android.module.hrdirect.setting;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public interface SecretContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void editVisible(HashMap<String, Object> params);

    }

    interface IView extends BaseMvpView {

        void editVisibleSuccess(Entity info);

    }
}

/*
 * Pairs CareerHomePresenter with CareerHomeActivity. The presenter fetches the self detail and
 * saves the career state, and the view receives the detail or a bare success signal for the save.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.career;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.SelfDetailBean;

import java.util.HashMap;

public interface CareerHomeContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getSelfDetail();
        abstract void saveCareer(HashMap<String,Object> params);
    }

    interface IView extends BaseMvpView {
        void getSelfDetailSuccess(SelfDetailBean item);
        void saveCareerSuccess();
    }
}

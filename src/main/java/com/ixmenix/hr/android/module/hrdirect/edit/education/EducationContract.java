/*
 * Pairs the education screen's presenter calls with the view callbacks they end in.
 * getEducationExperience reports an Entity through getEducationSuccess, and deleteEducation
 * reports through deleteEducationSuccess.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.education;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public interface EducationContract {
    interface IView extends BaseMvpView {
        void getEducationSuccess(Entity bean);

        void deleteEducationSuccess();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getEducationExperience(HashMap<String, Object> params);

        abstract void deleteEducation(HashMap<String, Object> params);
    }
}

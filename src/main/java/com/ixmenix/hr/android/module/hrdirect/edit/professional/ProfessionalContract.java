/*
 * Pairs the skill screen with its presenter. The view issues getProfessional or delete with a
 * parameter map, and the presenter answers through getProfessionalSuccess or deleteSuccess.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.professional;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public interface ProfessionalContract {
    interface IView extends BaseMvpView {
        void getProfessionalSuccess(Entity entity);

        void deleteSuccess();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * Saves the skill: params hold name, timeLong, skillMastery and, when editing, id.
         */
        abstract void getProfessional(HashMap<String, Object> params);

        /**
         * params hold only the id of the entry to remove.
         */
        abstract void delete(HashMap<String, Object> params);
    }
}

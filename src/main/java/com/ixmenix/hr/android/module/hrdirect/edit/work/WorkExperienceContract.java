/*
 * Pairs the view callbacks that the presenter calls after a save, an options load or a delete
 * succeeds with the presenter operations the activity starts. The activity passes each request as
 * a key-value map.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.work;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OptionBean;

import java.util.HashMap;

public interface WorkExperienceContract {

    interface IView extends BaseMvpView {
        void getWorkExperienceSuccess(Entity entity);

        void getOptionsSuccess(OptionBean data);

        void deleteSuccess();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * Implemented as a save call; the map holds "id" only when an existing entry is being
         * updated.
         */
        abstract void getWorkExperience(HashMap<String, Object> map);
        abstract void getOptions();
        abstract void delete(HashMap<String, Object> map);
    }
}

/*
 * Pairs a presenter that saves or deletes a project experience record from a parameter map with a
 * view that receives the saved entity or a deletion signal.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.project;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public interface ProjectContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {

        protected abstract void getProject(HashMap<String, Object> params);
        protected abstract void delete(HashMap<String, Object> params);


    }

    interface IView extends BaseMvpView {
        void getProjectSuccess(Entity t);

        void deleteSuccess();
    }
}

/*
 * Pairs a package-private presenter API that saves or deletes a training record from a parameter
 * map with a view notified of the saved entity or the deletion.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.train;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public interface TrainContract {


    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getTrain(HashMap<String, Object> params);
        abstract void delete(HashMap<String, Object> params);


    }

    interface IView extends BaseMvpView {
        void getTrainSuccess(Entity t);

        void deleteSuccess();
    }
}

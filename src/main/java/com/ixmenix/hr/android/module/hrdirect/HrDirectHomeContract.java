/*
 * Declares the requests of this screen's presenter and the view callbacks they end in: fetching a
 * SelfDetailBean, saving an evaluation from a HashMap, and deleting a resume. Each request has its
 * own success callback, and deleteResumeSuccess carries no data.
 */
package com.ixmenix.hr.android.module.hrdirect;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.SelfDetailBean;

import java.util.HashMap;

public interface HrDirectHomeContract {
    interface IView extends BaseMvpView {
        void getSelfDetailSuccess(SelfDetailBean bean);
        void saveEvaluationSuccess(Entity data);
        void deleteResumeSuccess();
    }
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getSelfDetail();
        abstract void saveEvaluation(HashMap<String, Object> map);
        abstract void deleteResume();
    }
}

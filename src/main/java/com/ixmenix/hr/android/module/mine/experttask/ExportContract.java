/*
 * Pairs the task list view, which receives one page of results as a bean, with a presenter that
 * fetches that page from a map of query parameters.
 */
package com.ixmenix.hr.android.module.mine.experttask;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ExpertTaskBean;

import java.util.Map;

public interface ExportContract {
    interface IView extends BaseMvpView {
        void showTaskList(ExpertTaskBean ageBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getTaskList(Map<String, Object> params);
    }
}

/*
 * Pairs the task detail screen with its presenter. The presenter offers one load per mode, by task
 * id, and reports each result to the matching view callback.
 */
package com.ixmenix.hr.android.module.talent.task;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.UserJoinTaskBean;

public interface TaskDetailContract {
    interface IView extends BaseMvpView {
        void getTaskDetailSuccess(TaskDetailBean data);
        void getUserJoinDetailSuccess(UserJoinTaskBean data);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getTaskDetail(int id);
        abstract void getUserJoinDetail(int id);
    }

}

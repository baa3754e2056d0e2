/*
 * Pairs a presenter that requests one position's detail by id with a view that receives the parsed
 * TaskDetailBean.
 */
package com.ixmenix.hr.android.module.talent.position;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.TaskDetailBean;

public interface PositionDetailContract {
    abstract class  Presenter extends BaseMvpPresenter<IView>{
        protected abstract void getPositionDetail(int id);
    }

    interface IView extends BaseMvpView{
        void getPositionDetailSuccess(TaskDetailBean bean);
    }
}

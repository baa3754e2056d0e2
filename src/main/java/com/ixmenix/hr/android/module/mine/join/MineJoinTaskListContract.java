/*
 * Declares the view callback and the presenter request for a paged, status-filtered list of joined
 * tasks, linking the fragment with its presenter.
 */
package com.ixmenix.hr.android.module.mine.join;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.MineJoinTaskListBean;

public interface MineJoinTaskListContract {

  interface IView extends BaseMvpView {
    void getMineJoinTaskListSuccess(MineJoinTaskListBean data);
  }

  abstract class Presenter extends BaseMvpPresenter<IView> {
    abstract void getMineJoinTaskList(String serverOrderResultStatus, int pageNum);
  }

}

/*
 * Pairs the approval list view, which receives a loaded ApproveListBean, with a presenter that
 * requests one page of tasks for a given state and page number.
 */
package com.ixmenix.hr.android.module.mine.approve.fragment;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ApproveListBean;

public interface ApproveListContract {

    interface IView extends BaseMvpView {
        void getApproveListSuccess(ApproveListBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getApproveList(String state, int pageNum);
    }
}

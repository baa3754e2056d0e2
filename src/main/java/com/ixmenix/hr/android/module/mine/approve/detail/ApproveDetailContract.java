/*
 * Defines the two roles for the approval detail screen: the view receives the loaded detail and
 * the result message of an action. The presenter loads a detail by id and sends an action with a
 * note. Its methods are package-private, so only code in this package can call them.
 */
package com.ixmenix.hr.android.module.mine.approve.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ApproveDetailBean;

public interface ApproveDetailContract {

    interface IView extends BaseMvpView {
        void getApproveDetailSuccess(ApproveDetailBean bean);

        void actionApproveSuccess(String message);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getApproveDetail(int id);

        abstract void actionApprove(int id,String action,String rejectReason);
    }
}

/*
 * Pairs the withdrawal-list view callback with an abstract presenter that takes two status strings
 * and an int flag for the request.
 */
package com.ixmenix.hr.android.module.mine.income.extract;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.WithdrawListResult;

/**
 * Describe: 提现审核
 */
public interface ExtractedAuditContract {

    interface IView extends BaseMvpView {
        void getWithdrawListSuccess(WithdrawListResult withdrawListResult);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * Package-private and abstract, so only presenters in this package can implement the
         * request.
         */
        abstract void getWithdrawList(String reviewStatus, String status, int selfWithdraw);
    }
}

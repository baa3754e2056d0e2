/*
 * Pairs the withdrawal-detail view callback with an abstract presenter that fetches one record by
 * integer id.
 */
package com.ixmenix.hr.android.module.mine.income.extract.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.WithdrawDetailBean;

/**
 * Describe: 提现详情
 */
public interface ExtractDetailContract {

    interface IView extends BaseMvpView {
        /**
         * Gets the parsed detail, which may be null.
         */
        void withdrawDetailSuccess(WithdrawDetailBean withdrawDetailBean);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * Package-private, so the request can only be implemented within this package.
         */
        abstract void getWithdrawDetail(int id);

    }

}

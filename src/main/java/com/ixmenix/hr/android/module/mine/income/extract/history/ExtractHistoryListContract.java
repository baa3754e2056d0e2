/*
 * Defines how the withdrawal history list fragment and its presenter talk: the presenter is asked
 * for one page of records filtered by state, and it answers through the view callback.
 */
package com.ixmenix.hr.android.module.mine.income.extract.history;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.WithdrawListHistoryBean;

public interface ExtractHistoryListContract {

    /**
     * view层的接口
     */
    interface IView extends BaseMvpView {

        /**
         * Receives the payload for one page. The fragment's implementation ignores a null payload.
         */
        void getWithdrawListSuccess(WithdrawListHistoryBean data);

    }

    /**
     * presenter 层
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * 获取提现列表
         */
        abstract void getWithdrawList(String state, int pageNum);

    }
}

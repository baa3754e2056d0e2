/*
 * Defines the two sides of the income screen's MVP pair: the activity asks the Presenter for lists
 * and bank cards, and the Presenter answers with the response payload through the IView callbacks.
 */
package com.ixmenix.hr.android.module.mine.income;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.BankListBean;
import com.ixmenix.hr.android.bean.IncomeListBean;
import com.ixmenix.hr.android.bean.IntegralListBean;

public interface MineIncomeContract {
    /**
     * The abstract methods are package-private, so only classes in this package, such as the
     * activity and MineIncomePresenter, can call or implement them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        // 获取收益列表
        abstract void getIncomeList(String startTime, String endTime, int page);
        // 获取积分列表
        abstract void getIntegralList(String startTime, String endTime, int page);
        // 获取银行卡列表
        abstract void getBankList();

    }

    interface IView extends BaseMvpView {
        // 获取收益列表
        void getIncomeListSuccess(IncomeListBean listBean);
        // 获取积分列表
        void getIntegralListSuccess(IntegralListBean listBean);
        // 获取银行卡列表
        void showBankList(BankListBean bankcardListBean);
    }
}

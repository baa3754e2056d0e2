/*
 * Declares the two sides of the bank-card list screen. The view receives the fetched list through
 * showBankList, and the presenter starts the fetch through getBankList.
 */
package com.ixmenix.hr.android.module.bankcard.main;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.BankListBean;

public interface BankMainContract {

    interface IView extends BaseMvpView {
        /**
         * 显示银行卡列表
         *
         * @param bankListBean
         */
        void showBankList(BankListBean bankListBean);

    }


    /**
     * getBankList is package-private, so only classes in this package can implement or call it.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 获取银行卡
         */
        abstract void getBankList();
    }


}

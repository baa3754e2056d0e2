/*
 * Defines the MVP contract for the bank-card screen. The view reacts to a card being added, an SMS
 * code being sent, and a page of CnapsListBean branch results. The presenter exposes three request
 * methods that each take a parameter map. Those methods are package-private and abstract, so only
 * this package can implement or call them.
 */
package com.ixmenix.hr.android.module.bankcard.add;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CnapsListBean;

import java.util.Map;

public interface BankAddContarct {

    interface IView extends BaseMvpView {

        void showBankAdd();

        void showCode();

        void showCnapsList(CnapsListBean cnapsListBean, int page);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void addBankCard(Map<String, Object> params);

        abstract void sendSmsCode(Map<String, Object> params);

        abstract void getCnapsList(Map<String, Object> params);
    }
}

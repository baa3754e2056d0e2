/*
 * Pairs the withdrawal screen's callbacks with the presenter's two requests. The presenter methods
 * are package-private and abstract, so only classes in this package can call or implement them.
 */
package com.ixmenix.hr.android.module.mine.income.extract.withdraw;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CanWithdrawBean;

public interface ExtractMoneyContract {
    interface IView extends BaseMvpView {
        void withdrawApplySuccess(Object withdrawRecordDTO);

        void getCanWithdrawSuccess(CanWithdrawBean data);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void withdrawApply(int bankCardId, float amount);

        abstract void getCanWithdraw();

    }
}

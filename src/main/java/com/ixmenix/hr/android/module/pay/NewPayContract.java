/*
 * Pairs the payment screen with its presenter: each presenter method takes an order id and answers
 * through the matching view callback, Ali to getAliPayParamSuccess and Wx to getWxPayParamSuccess.
 */
package com.ixmenix.hr.android.module.pay;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AliPayParamBean;
import com.ixmenix.hr.android.bean.WxPayOrderBean;

public interface NewPayContract {
    interface IView extends BaseMvpView {
        void getAliPayParamSuccess(AliPayParamBean data);
        void getWxPayParamSuccess(WxPayOrderBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getAliPayParam(int orderId);

        abstract void getWxPayParam(int orderId);

    }
}

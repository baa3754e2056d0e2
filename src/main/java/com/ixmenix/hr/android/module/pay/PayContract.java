package com.ixmenix.hr.android.module.pay;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AliPayParamBean;
import com.ixmenix.hr.android.bean.CreateOrderBean;
import com.ixmenix.hr.android.bean.WxPayOrderBean;

/**
 * Defines both sides of the pay screen's MVP pair: the presenter's order and payment-parameter
 * requests, and the view callbacks that receive their results.
 */
public interface PayContract {
    interface IView extends BaseMvpView {
        void getAliPayParamSuccess(AliPayParamBean bean);

        void createOrderSuccess(CreateOrderBean bean);

        void getWxPayParamSuccess(WxPayOrderBean bean);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * Package-private, so only classes in this package can start these requests; each result
         * returns through the matching IView method.
         */
        abstract void getAliPayParam(int orderId);

        abstract void createPolicyOrder(int productId);

        abstract void createCourseOrder(int productId);

        abstract void createLaborOrder(int productId);

        abstract void getWxPayParam(int orderId);
    }
}

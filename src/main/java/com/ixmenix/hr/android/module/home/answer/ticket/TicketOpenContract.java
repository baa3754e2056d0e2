/*
 * Declares the MVP pair for the invoice screen. The presenter offers three requests (the list, one
 * invoice's detail, and an application), and the view has one success callback for each, which the
 * presenter calls with the response data.
 */
package com.ixmenix.hr.android.module.home.answer.ticket;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ApplyInvoiceParam;
import com.ixmenix.hr.android.bean.CommBean;
import com.ixmenix.hr.android.bean.InvoiceBean;
import com.ixmenix.hr.android.bean.InvoiceListBean;

public interface TicketOpenContract {

  interface IView extends BaseMvpView {

    void getInvoiceListSuccess(InvoiceListBean result);

    void getInvoiceDetailSuccess(InvoiceBean result);

    void getApplyInvoiceSuccress(CommBean commBean);
  }

  abstract class Presenter extends BaseMvpPresenter<IView> {

    abstract void getInvoiceList();

    abstract void getInvoiceDetail(long invoiceId);

    abstract void applyInvoice(ApplyInvoiceParam param);
  }
}

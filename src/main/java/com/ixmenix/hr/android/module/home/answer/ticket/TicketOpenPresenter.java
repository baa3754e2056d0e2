/*
 * Carries out the invoice requests by handing parameters to ComModel and forwarding each
 * response's data to the matching view callback. Every request method uses comModel, which is set
 * only in createModel, so that must run first. Only onSuccess is overridden, so a view callback
 * fires only for responses that ModelRequestCallBack treats as successful.
 */
package com.ixmenix.hr.android.module.home.answer.ticket;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ApplyInvoiceParam;
import com.ixmenix.hr.android.bean.CommBean;
import com.ixmenix.hr.android.bean.InvoiceBean;
import com.ixmenix.hr.android.bean.InvoiceListBean;

import java.util.HashMap;
import java.util.Map;

public class TicketOpenPresenter extends TicketOpenContract.Presenter {

  private ComModel comModel;

  @Override
  protected void createModel() {
    // The model receives this presenter, the same object whose getView() the callbacks below use.
    comModel = new ComModel(this);
  }

  @Override
  void getInvoiceList() {
    // Asks for a fixed first page: pageNum 1 and pageSize 10 request up to ten invoices of type
    // special, and no later page can be reached through this method.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("pageNum", 1);
    paramsMap.put("pageSize", 10);
    paramsMap.put("invoiceType", "special");
    comModel.getInvoiceList(paramsMap, new ModelRequestCallBack<InvoiceListBean>() {
      @Override
      public void onSuccess(HttpResponse<InvoiceListBean> result) {
        // getView() is read when the response arrives, not when the request was sent.
        getView().getInvoiceListSuccess(result.getData());
      }
    });
  }

  @Override
  void getInvoiceDetail(long invoiceId) {
    // The id is passed through unchanged; the detail comes back to getInvoiceDetailSuccess.
    comModel.getInvoiceDetail(invoiceId, new ModelRequestCallBack<InvoiceBean>() {
      @Override
      public void onSuccess(HttpResponse<InvoiceBean> result) {
        getView().getInvoiceDetailSuccess(result.getData());
      }
    });
  }

  @Override
  void applyInvoice(ApplyInvoiceParam param) {
    comModel.applyInvoice(param, new ModelRequestCallBack<CommBean>() {
      @Override
      public void onSuccess(HttpResponse<CommBean> result) {
        getView().getApplyInvoiceSuccress(result.getData());
      }
    });
  }
}

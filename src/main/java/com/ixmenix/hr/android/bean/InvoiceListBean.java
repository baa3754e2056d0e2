/*
 * Wraps the user's saved invoice titles as one list of InvoiceBean.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * The user's saved invoice titles.
 */
public class InvoiceListBean {

    private List<InvoiceBean> list;

    public List<InvoiceBean> getList() {
        return list;
    }
}

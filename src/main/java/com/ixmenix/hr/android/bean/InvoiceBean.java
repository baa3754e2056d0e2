/*
 * A saved invoice title: the buyer's name, tax number, registered address and phone, and bank
 * details, all strings read through getters.
 */
package com.ixmenix.hr.android.bean;

/**
 * A saved invoice title.
 */
public class InvoiceBean {

    private String title;
    /**
     * A String, so letters and leading zeros in the tax number are kept.
     */
    private String taxNo;
    private String registerAddress;
    private String registerTel;
    private String bankName;
    /**
     * Also a String, so long account numbers keep every digit.
     */
    private String bankNo;

    public String getTitle() {
        return title;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterTel() {
        return registerTel;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
}

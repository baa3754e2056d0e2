/*
 * Adds the fee, the paid time as a long and the applicant's user name to everything inherited from
 * WithdrawListItemBean.
 */
package com.ixmenix.hr.android.bean;

/**
 * One withdrawal in full: the list fields and fee, paid time and the user's name.
 */
public class WithdrawDetailBean extends WithdrawListItemBean {

    private double fee;
    private long paidTime;
    private String userName;

    public double getFee() {
        return fee;
    }

    public long getPaidTime() {
        return paidTime;
    }

    public String getUserName() {
        return userName;
    }
}

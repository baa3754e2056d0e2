/*
 * Holds the amount that can be withdrawn as a double, with a getter and a setter.
 */
package com.ixmenix.hr.android.bean;

public class CanWithdrawBean {
    private double amountCanWithdraw;

    public double getAmountCanWithdraw() {
        return amountCanWithdraw;
    }

    public void setAmountCanWithdraw(double amountCanWithdraw) {
        this.amountCanWithdraw = amountCanWithdraw;
    }
}

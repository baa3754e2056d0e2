/*
 * Wraps one page of income records together with the amount that can be withdrawn, all read
 * through getters. Nothing in this class sums or checks the records.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of income records and the amount that can be withdrawn.
 */
public class IncomeListBean {

    /**
     * Comes with the page and is not derived from incomeList here, so it need not equal the sum of
     * the listed amounts.
     */
    private double amountCanWithdraw;
    private List<IncomeList> incomeList;

    public double getAmountCanWithdraw() {
        return amountCanWithdraw;
    }

    public List<IncomeList> getIncomeList() {
        return incomeList;
    }

    /**
     * An income record; type is its code and typeName the text shown.
     */
    public static class IncomeList {

        /**
         * A code to branch on; typeName is only the text shown for it.
         */
        private String type;
        private String typeName;
        private String subject;
        /**
         * A money amount held as a double.
         */
        private double amount;
        private long createTime;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getSubject() {
            return subject;
        }

        public double getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

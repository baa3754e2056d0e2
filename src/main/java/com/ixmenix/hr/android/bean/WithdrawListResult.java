/*
 * Wraps one page of withdrawal records in withdrawList. Each WithdrawListBean holds the
 * applicant's names, the withdrawal type as text, the applied amount as a double, and the creation
 * and arrival times as longs.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of withdrawals to audit.
 */
public class WithdrawListResult {

    private List<WithdrawListBean> withdrawList;

    public List<WithdrawListBean> getWithdrawList() {
        return withdrawList;
    }

    public static class WithdrawListBean {

        private String name;
        private String userName;
        private String typeName;
        private double amountApply;
        private long createTime;
        private long arrivalTime;

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getTypeName() {
            return typeName;
        }

        public double getAmountApply() {
            return amountApply;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getArrivalTime() {
            return arrivalTime;
        }
    }
}

/*
 * Wraps one list of withdrawal entries. The setter stores the given reference as is, and null is
 * accepted.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class WithdrawListHistoryBean {

    private List<WithdrawListItemBean> withdrawList;

    public List<WithdrawListItemBean> getWithdrawList() {
        return withdrawList;
    }

    public void setWithdrawList(List<WithdrawListItemBean> withdrawList) {
        this.withdrawList = withdrawList;
    }
}

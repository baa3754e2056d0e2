/*
 * Wraps a list of withdrawal records. The getter and setter hand over the list reference itself,
 * so no copy is made and changes are shared with the caller.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class ExtractHistoryBean {

    /**
     * withdrawList : [{"time":1520932905000,"amount":-500,"state":1,"desc":"你成功提现了50积分"},{"time":1521161640000,"amount":-10000,"state":2,"desc":"打款失败，重新发起申请"},{"time":1522062519000,"amount":-10000,"state":3,"desc":"你成功提现了10000积分"}]
     */

    private List<WithdrawListItemBean> withdrawList;

    public List<WithdrawListItemBean> getWithdrawList() {
        return withdrawList;
    }

    public void setWithdrawList(List<WithdrawListItemBean> withdrawList) {
        this.withdrawList = withdrawList;
    }

}

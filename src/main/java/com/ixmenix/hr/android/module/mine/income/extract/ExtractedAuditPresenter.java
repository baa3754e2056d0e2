/*
 * Concrete presenter that ExtractedAuditActivity creates; neither of its overrides contains any
 * statement.
 */
package com.ixmenix.hr.android.module.mine.income.extract;

/**
 * Describe: 提现审核
 */
public class ExtractedAuditPresenter extends ExtractedAuditContract.Presenter {

    @Override
    protected void createModel() {
    }

    @Override
    void getWithdrawList(String reviewStatus, String status, int selfWithdraw) {

    }
}

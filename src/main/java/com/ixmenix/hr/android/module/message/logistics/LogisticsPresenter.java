/*
 * Creates a ComModel in createModel, yet getLogistics sends no request and calls
 * getLogisticsSuccess on the attached view straight away.
 */
package com.ixmenix.hr.android.module.message.logistics;

import com.ixmenix.hr.android.api.ComModel;

public class LogisticsPresenter extends LogisticsContact.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getLogistics() {
        getView().getLogisticsSuccess();
    }
}

/*
 * Runs the sign screen's two requests through a ComModel made in createModel and passes each
 * response's data to the matching view callback. comModel stays null until createModel runs.
 */
package com.ixmenix.hr.android.module.sign;

import com.ixmenix.hr.android.api.ComModel;

public class SignHomePresenter extends SignHomeContract.Presenter {
    private ComModel comModel;

    @Override
    void getSign() {
        comModel.getSign(response -> getView().getSignSuccess(response.getData()));
    }

    @Override
    void signIn() {
        comModel.signIn(response -> getView().signInSuccess(response.getData()));
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

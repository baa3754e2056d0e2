/*
 * Sends a logout request through ComModel with an empty parameter map and, on success, tells the
 * view to run showLogout; the response body is ignored.
 */
package com.ixmenix.hr.android.module.mine.setting;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;

import java.util.HashMap;

public class SettingPresenter extends SettingContract.Presenter {

    private ComModel comModel;

    @Override
    void logout() {
        // comModel is set only in createModel, which must run before this call.
        HashMap<String, Object> map = new HashMap<>();
        comModel.logout(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> data) {
                getView().showLogout();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

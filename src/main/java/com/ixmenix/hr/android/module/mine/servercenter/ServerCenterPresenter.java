/*
 * Fetches the help-center list through ComModel and forwards the response's data payload, which
 * may be null, to the attached view.
 */
package com.ixmenix.hr.android.module.mine.servercenter;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ServeHelpListBean;

public class ServerCenterPresenter extends ServerCenterContract.Presenter {
    private ComModel comModel;

    @Override
    void getHelpCenterList() {
        // comModel is only assigned in createModel, so that method must have run before this call.
        comModel.getHelpCenter(new ModelRequestCallBack<ServeHelpListBean>() {
            @Override
            public void onSuccess(HttpResponse<ServeHelpListBean> data) {
                getView().getHelpCenterListSuccess(data.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

/*
 * Loads the invitation summary for the invite screen. createModel builds a ComModel bound to this
 * presenter, and getMain sends a request through it and passes the response data to the view's
 * showMain.
 */
package com.ixmenix.hr.android.module.invitation.main;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.InvitaionMainBean;

import java.util.HashMap;
import java.util.Map;

public class InvitaionMainPresenter extends InvitationMainContract.Presenter {

    private ComModel comModel;

    @Override
    void getMain() {
        // No query parameters are added, so the request goes out with an empty map.
        Map<String, Object> map = new HashMap<>();
        comModel.getInvitaionMain(map, new ModelRequestCallBack<InvitaionMainBean>() {
            @Override
            public void onSuccess(HttpResponse<InvitaionMainBean> response) {
                getView().showMain(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel =  new ComModel(this);
    }
}

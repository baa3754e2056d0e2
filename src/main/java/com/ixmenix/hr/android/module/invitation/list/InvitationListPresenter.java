/*
 * Forwards the activity's filter params to ComModel's invitation list call and hands the response
 * data to showInvitationList. createModel builds the model with this presenter and must run before
 * getList. Only success responses reach the view from here.
 */
package com.ixmenix.hr.android.module.invitation.list;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.InvitaionListBean;

import java.util.Map;

public class InvitationListPresenter extends InvitationListContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getList(Map<String, Object> params) {
        // params travel unchanged, so the caller sets the "type" key.
        comModel.getInvitaionList(params, new ModelRequestCallBack<InvitaionListBean>() {
            @Override
            public void onSuccess(HttpResponse<InvitaionListBean> response) {
                getView().showInvitationList(response.getData());
            }
        });
    }
}

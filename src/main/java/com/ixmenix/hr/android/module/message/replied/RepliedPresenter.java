/*
 * Loads replies for RepliedMeActivity through ComModel and forwards the response data to the view.
 * createModel must run before getReplied, since that is the only place comModel is set.
 */
package com.ixmenix.hr.android.module.message.replied;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.RepliedListBean;

import java.util.HashMap;

public class RepliedPresenter extends RepliedContact.Presenter {

    private ComModel comModel;

    @Override
    void getReplied() {
        // Sends an empty parameter map, so every call asks for the same data with no paging; only
        // the success callback is overridden here.
        comModel.getRepliedMessage(new HashMap<>(), new ModelRequestCallBack<RepliedListBean>() {
            @Override
            public void onSuccess(HttpResponse<RepliedListBean> response) {
                getView().getRepliedSuccess(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

/*
 * Fetches the rights description through the ComModel that createModel builds with this presenter,
 * then passes the response data to the view's showRights. Only the success path is handled here.
 */
package com.ixmenix.hr.android.module.mine.rights;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.RightsBean;

import java.util.Map;

public class RightsPresenter extends RightsContract.Presenter {


    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getRights(Map<String, Object> params) {
        comModel.getRights(params, new ModelRequestCallBack<RightsBean>() {
            @Override
            public void onSuccess(HttpResponse<RightsBean> response) {
                getView().showRights(response.getData());

            }


        });
    }
}

/*
 * Loads the child areas of a parent id through ComModel and passes the response data to the
 * attached view's showAreaList.
 */
package com.ixmenix.hr.android.module.city.address;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.DistrictBean;

public class AreaPresenter extends AreaContract.Presenter {
    private ComModel comModel;
    @Override
    void getAreaList(int parentId) {
        // Only success is handled here; null data reaches the view, which treats it as an empty
        // level.
        comModel.getAreaList(parentId, new ModelRequestCallBack<DistrictBean>() {
            @Override
            public void onSuccess(HttpResponse<DistrictBean> response) {
                getView().showAreaList(response.getData());
            }
        });

    }

    @Override
    protected void createModel() {
        comModel=new ComModel(this);
    }
}

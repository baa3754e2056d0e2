/*
 * Fetches the home list data through ComModel and passes it to the view. createModel builds the
 * model, and getHomeWaterFall forwards the request map and hands the response data to
 * getHomeWaterFallSuccess when the request succeeds.
 */
package com.ixmenix.hr.android.module.bottom;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.WaterFallEntity;

import java.util.Map;

public class HomeBottomListPresenter extends HomeBottomListContract.Presenter{
    private ComModel comModel;

    @Override
    void getHomeWaterFall(Map<String,Object> map) {
        // comModel must already be set by createModel before this call.
        comModel.getHomeWaterFallEntity(map, new ModelRequestCallBack<WaterFallEntity>() {
            @Override
            public void onSuccess(HttpResponse<WaterFallEntity> response) {
                getView().getHomeWaterFallSuccess(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

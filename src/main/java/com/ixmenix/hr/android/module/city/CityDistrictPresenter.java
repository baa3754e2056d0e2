/*
 * Sends district and city requests through ComModel and hands the response data unchanged to the
 * view's callbacks; only success is handled. createModel must run before either request, because
 * both use comModel.
 */
package com.ixmenix.hr.android.module.city;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CityMainBean;
import com.ixmenix.hr.android.bean.DistrictAllBean;

import java.util.HashMap;
import java.util.Map;

public class CityDistrictPresenter extends CityDistrictContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getDistrictAll() {
        // The map is empty: the district tree request sends no parameters.
        Map<String, Object> params = new HashMap<>();
        comModel.getDistrictAll(
                params,
                new ModelRequestCallBack<DistrictAllBean>() {
                    @Override
                    public void onSuccess(HttpResponse<DistrictAllBean> response) {
                        getView().getDistrictAllSuccess(response.getData());
                    }
                });
    }

    @Override
    void getCityMain(Map<String, Object> params) {
        // The caller's map is passed through without changes or checks.
        comModel.getCityMain(
                params,
                new ModelRequestCallBack<CityMainBean>() {
                    @Override
                    public void onSuccess(HttpResponse<CityMainBean> response) {
                        getView().showCityMain(response.getData());
                    }
                });
    }
}

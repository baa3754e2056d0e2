/*
 * Builds the query for one page of point records, sends it through ComModel and hands the returned
 * data to the view's getIntegralListSuccess.
 */
package com.ixmenix.hr.android.module.point.pointlist;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.IntegralListBean;

import java.util.HashMap;
import java.util.Map;

public class PointListPresenter extends PointListContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getIntegralList(String startDate, String endDate, String inOut, int pageNum) {
        // Null or empty dates and inOut are left out, so only the filters that are set reach the
        // server; pageNum and a pageSize of 10 are always sent.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(inOut)) {
            map.put("inOut", inOut);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        comModel.getIntegralList(map, new ModelRequestCallBack<IntegralListBean>() {
            @Override
            public void onSuccess(HttpResponse<IntegralListBean> response) {
                // getView() is the IView that owns this presenter, which is either the activity or
                // one list fragment.
                getView().getIntegralListSuccess(response.getData());
            }
        });
    }
}

/*
 * Turns the purchase record screen's three requests into parameter maps, sends them through one
 * ComModel, and passes each success result to its matching view callback. comModel is created in
 * createModel, which must run before any request.
 */
package com.ixmenix.hr.android.module.mine.buyrecord;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.FavoriteListBean;
import com.ixmenix.hr.android.bean.OrderProductListBean;

import java.util.HashMap;
import java.util.Map;

public class MineBuyRecordPresenter extends MineBuyRecordContract.Presenter{

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getFavoriteList(String sourceType, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and empty, so either value leaves sourceType out
        // of the request.
        if(!TextUtils.isEmpty(sourceType)){
            map.put("sourceType", sourceType);
        }
        map.put("pageNum", pageNum);
        // Both list requests use a page size of 10, and the fragment's last-page check depends on
        // the same number.
        map.put("pageSize", 10);
        comModel.getFavList(map, new ModelRequestCallBack<FavoriteListBean>() {
            @Override
            public void onSuccess(HttpResponse<FavoriteListBean> response) {
                getView().getFavoriteListSuccess(response.getData());
            }
        });
    }

    @Override
    public void getOrderProductList(String productType, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(productType)){
            map.put("productType", productType);
        }
        // Only paid orders are requested, whatever product type is chosen.
        map.put("state", "paid");
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        comModel.getOrderProductList(map, new ModelRequestCallBack<OrderProductListBean>() {
            @Override
            public void onSuccess(HttpResponse<OrderProductListBean> response) {
                getView().getOrderProductList(response.getData());
            }
        });
    }

    @Override
    public void cancelFavorite(int id,int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        comModel.cancelFavorite(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The position is not sent to the server; it is handed back to the view unchanged
                // once the call succeeds.
                getView().cancelFavoriteSuccess(position);
            }
        });
    }
}

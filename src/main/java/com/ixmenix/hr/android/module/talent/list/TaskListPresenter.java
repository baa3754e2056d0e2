/*
 * Turns the fragment's filters into a request parameter map, fetches the order list through
 * ComModel and hands the response data to the view. It also fetches the service list with no
 * parameters.
 */
package com.ixmenix.hr.android.module.talent.list;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.PolicyServerListBean;
import com.ixmenix.hr.android.bean.ServerOrderListBean;

import java.util.HashMap;
import java.util.Map;

public class TaskListPresenter extends TaskListContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // The model is given this presenter.
        comModel = new ComModel(this);
    }

    @Override
    void getServerOrderList(int serverId, String checkState,String sortType,int pageNum,String searchKey,String cityName) {
        // Rules for the map: serverId 0 is omitted; empty sortType, cityName and searchKey are
        // omitted; checkState is always put, even when null; pageSize is fixed at 10. Example:
        // serverId 0, empty sortType, pageNum 1 gives checkState, pageNum=1 and pageSize=10 only.
        Map<String, Object> map = new HashMap<>();
        if (serverId != 0)
            map.put("serverId", serverId);
        if (!TextUtils.isEmpty(sortType))
            map.put("sortType",sortType);
        map.put("checkState", checkState);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (!TextUtils.isEmpty(cityName))
            map.put("cityName",cityName);
        if (!TextUtils.isEmpty(searchKey))
            map.put("searchKey",searchKey);


        // Only success is handled; the data may be null, and the fragment checks for that.
        comModel.getServerOrderList(map, new ModelRequestCallBack<ServerOrderListBean>() {
            @Override
            public void onSuccess(HttpResponse<ServerOrderListBean> result) {
                getView().getServerOrderListSuccess(result.getData());
            }
        });
    }

    @Override
    void getServerList() {
        // Sends an empty parameter map and forwards the result to getServerListSuccess.
        HashMap<String, Object> hashMap = new HashMap<>();
        comModel.getTaskServerList(hashMap, new ModelRequestCallBack<PolicyServerListBean>() {
            @Override
            public void onSuccess(HttpResponse<PolicyServerListBean> result) {
                getView().getServerListSuccess(result.getData());
            }
        });
    }
}

/*
 * Passes the activity's page map to ComModel.getHomeNotice and sends the response data to the
 * view's showNotice; comModel is set in createModel.
 */
package com.ixmenix.hr.android.module.notice;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.HomeNoticeBean;

import java.util.Map;

public class NoticeHistoryPresenter extends NoticeHistoryContract.Presenter {
    private ComModel comModel;

    @Override
    void getNotice(Map<String, Object> mMap) {
        comModel.getHomeNotice(mMap, new ModelRequestCallBack<HomeNoticeBean>() {
            @Override
            public void onSuccess(HttpResponse<HomeNoticeBean> baseData) {
                // Only success is handled here; the unwrapped bean goes straight to the view,
                // which makes all paging decisions.
                getView().showNotice(baseData.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

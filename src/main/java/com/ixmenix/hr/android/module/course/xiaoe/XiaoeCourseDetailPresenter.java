/*
 * Requests a token through ComModel.getXiaoToken and passes the response's data to the view's
 * getTokenSuccess. Each getToken call makes a new request, including the calls triggered by the
 * page.
 */
package com.ixmenix.hr.android.module.course.xiaoe;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.XiaoTokenBean;

public class XiaoeCourseDetailPresenter extends XiaoeCourseDetailContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getToken() {
        comModel.getXiaoToken(new ModelRequestCallBack<XiaoTokenBean>() {
            @Override
            public void onSuccess(HttpResponse<XiaoTokenBean> data) {
                getView().getTokenSuccess(data.getData());
            }
        });
    }
}

/*
 * Forwards each parameter map unchanged to ComModel. On success it passes response.getData() to
 * the matching view callback. Only onSuccess is overridden here, so failures are left to
 * ModelRequestCallBack's own handling.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AllReplyBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.ReportBean;

import java.util.HashMap;
import java.util.Map;

public class AllCommentPresenter extends AllCommentListContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // createModel must have run before any request method, since all three use comModel.
        comModel = new ComModel(this);
    }

    @Override
    void getAllReplyList(HashMap<String, Object> map) {
        comModel.getAllCommentList(map, new ModelRequestCallBack<AllReplyBean>() {
            @Override
            public void onSuccess(HttpResponse<AllReplyBean> response) {
                // The data handed over may be null, and showAllReplyListSuccess calls getList on
                // it without checking.
                getView().showAllReplyListSuccess(response.getData());
            }
        });
    }

    @Override
    void report(Map<String, Object> params) {
        comModel.report(params, new ModelRequestCallBack<ReportBean>() {
            @Override
            public void onSuccess(HttpResponse<ReportBean> response) {
                getView().showReport(response.getData());
            }
        });
    }

    @Override
    void createComment(Map<String, Object> map) {
        comModel.createComment(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                getView().createComment(response.getData());
            }
        });
    }
}

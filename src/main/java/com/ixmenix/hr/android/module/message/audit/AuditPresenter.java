/*
 * Sends the audit-log, delete and resubmit requests through ComModel and passes the payload of
 * each successful response to the matching view callback. createModel must run before any request,
 * because every method uses comModel. Only onSuccess is overridden, so failures are left to the
 * callback's inherited handling.
 */
package com.ixmenix.hr.android.module.message.audit;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AuditMessageBean;
import com.ixmenix.hr.android.bean.Empty;

import java.util.HashMap;

public class AuditPresenter extends AuditContact.Presenter {
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getAuditMess() {
        // The list request sends an empty parameter map.
        comModel.getAuditMessage(new HashMap<>(), new ModelRequestCallBack<AuditMessageBean>() {
            @Override
            public void onSuccess(HttpResponse<AuditMessageBean> data) {
                getView().getAuditMessSuccess(data.getData());
            }
        });
    }

    @Override
    void deleteTopic(String id) {
        // Each action sends a one-entry map whose "id" key holds the id string from the activity.
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        comModel.deleteTopic(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> data) {
                // getView() is called when the response arrives, so the view is looked up at that
                // moment rather than captured when the request starts.
                getView().deleteSuccess(data.getData());
            }
        });
    }

    @Override
    void deleteReply(String id) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        comModel.deleteReply(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> data) {
                getView().deleteSuccess(data.getData());
            }
        });
    }

    @Override
    void againReply(String id) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        comModel.againReply(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> data) {
                // Both resubmit requests report through replySuccess, just as both deletes share
                // deleteSuccess.
                getView().replySuccess(data.getData());
            }
        });
    }

    @Override
    void againTopic(String id) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        comModel.againTopic(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> data) {
                getView().replySuccess(data.getData());
            }
        });
    }
}

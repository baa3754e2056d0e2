/*
 * Turns each chat request into a parameter map, sends it through ComModel, and passes the response
 * data to the matching view callback. createModel must have run before any request, because every
 * method uses comModel. Only onSuccess is overridden, so this class tells the view nothing when a
 * request fails.
 */
package com.ixmenix.hr.android.module.chat;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.SessionRecordBean;
import com.ixmenix.hr.android.bean.SessionSendBean;
import com.ixmenix.hr.android.bean.StartSessionBean;

import java.util.HashMap;
import java.util.Map;

public class ServiceChatPresenter extends ServiceChatContract.Presenter {

    /**
     * Built in createModel with this presenter; every request goes through it.
     */
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void startSession(int serverOrderId) {
        Map<String, Object> params = new HashMap<>();
        // The key names are the request parameters the server reads; renaming one changes the
        // request.
        params.put("serverOrderId", serverOrderId);
        comModel.startSession(
                params,
                new ModelRequestCallBack<StartSessionBean>() {
                    @Override
                    public void onSuccess(HttpResponse<StartSessionBean> response) {
                        // The data is passed on unchecked, null included; the view decides how to
                        // handle it.
                        getView().startSessionSuccess(response.getData());
                    }
                });
    }

    @Override
    void sendSession(String sessionId, String content) {
        Map<String, Object> params = new HashMap<>();
        // sessionId is put into the map unchanged, even when it is null because the session was
        // never started.
        params.put("sessionId", sessionId);
        params.put("content", content);
        comModel.sendSession(
                params,
                new ModelRequestCallBack<SessionSendBean>() {
                    @Override
                    public void onSuccess(HttpResponse<SessionSendBean> response) {
                        getView().sendSessionSuccess(response.getData());
                    }
                });
    }

    @Override
    void getSessionRecord(String sessionId, int startId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        // startId is boxed to Integer in the map.
        params.put("startId", startId);
        comModel.getSessionRecord(
                params,
                new ModelRequestCallBack<SessionRecordBean>() {
                    @Override
                    public void onSuccess(HttpResponse<SessionRecordBean> response) {
                        getView().getSessionRecordSuccess(response.getData());
                    }
                });
    }
}

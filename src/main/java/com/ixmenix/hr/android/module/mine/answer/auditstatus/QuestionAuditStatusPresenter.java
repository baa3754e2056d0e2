/*
 * Turns view requests for an audit-status screen into ComModel calls and passes each successful
 * response's data back to the view. Every method builds or receives a parameter map and hands it
 * to the shared comModel with an anonymous ModelRequestCallBack. Only onSuccess is overridden, so
 * this class never calls the view when a request fails. createModel builds the model with this
 * presenter as its argument, and it must run before any request method, or comModel is still null.
 */
package com.ixmenix.hr.android.module.mine.answer.auditstatus;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.QuestionDetailBean;

import java.util.HashMap;
import java.util.Map;

public class QuestionAuditStatusPresenter extends QuestionAuditStatusContract.Presenter{

    /**
     * Used by every request method and assigned only in createModel.
     */
    private ComModel comModel;

    @Override
    public void getAnswerDetail(Map<String, Object> map) {
        comModel.getAnswerDetail(map, new ModelRequestCallBack<AnswerDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<AnswerDetailBean> response) {
                    getView().showAnswerDetail(response.getData());
                }
        });
    }

    @Override
    void deleteTopic(String id) {
        // The id is sent under the single key "id"; deleteReply, againReply and againTopic build
        // the same one-entry map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        comModel.deleteTopic(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                // Topic and reply deletions both report through deleteSuccess, so the view cannot
                // tell them apart from the callback alone.
                getView().deleteSuccess(response.getData());
            }
        });
    }

    @Override
    void deleteReply(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        comModel.deleteReply(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                getView().deleteSuccess(response.getData());
            }
        });
    }

    @Override
    void againReply(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        comModel.againReply(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                // againReply and againTopic both report through replySuccess.
                getView().replySuccess(response.getData());
            }
        });
    }

    @Override
    void againTopic(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        comModel.againTopic(map, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                getView().replySuccess(response.getData());
            }
        });
    }

    @Override
    public void getProblemDetail(Map<String, Object> map) {
        // The caller's map is forwarded unchanged to getTopicDetail, so the caller decides its
        // keys.
        comModel.getTopicDetail(map, new ModelRequestCallBack<QuestionDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<QuestionDetailBean> response) {
                getView().showProblemDetail(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

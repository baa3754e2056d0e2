package com.ixmenix.hr.android.module.message;

import android.content.Context;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.MessageBean;

import java.util.Map;

public class MyMessagePresenter extends MyMessageContarct.Presenter {
    private ComModel comModel;
    private Context context;

    public MyMessagePresenter(Context context) {
        // This context is passed with every list request.
        this.context = context;
    }

    @Override
    void getMessage(Map<String, Object> params) {
        comModel.getMessageList(context, params, new ModelRequestCallBack<MessageBean>() {
            @Override
            public void onSuccess(HttpResponse<MessageBean> response) {
                // The data is forwarded without a null check; showMessage handles null.
                getView().showMessage(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // getMessage depends on comModel, so this must run before any request.
        comModel = new ComModel(this);
    }
}

package com.ixmenix.hr.android.module.message;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.MessageCenterBean;

import java.util.HashMap;
import java.util.Map;

public class MessageCenterPresenter extends MessageCenterContact.Presenter {
    private ComModel comModel;

    @Override
    void getMessages() {
        // The request sends an empty parameter map: no paging and no filters.
        Map<String, Object> map = new HashMap<>();
        comModel.getMessageCenter(map, new ModelRequestCallBack<MessageCenterBean>() {
            @Override
            public void onSuccess(HttpResponse<MessageCenterBean> response) {
                // The data is passed on without a null check; the view handles null.
                getView().getMessageSuccess(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // getMessages uses comModel, so this must run before any request.
        comModel = new ComModel(this);
    }
}

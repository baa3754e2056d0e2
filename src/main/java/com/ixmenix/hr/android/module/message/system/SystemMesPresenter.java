/*
 * Requests one page of system messages through ComModel and passes the response body to the view.
 * comModel exists only after createModel has run, so getMessage depends on it being called first.
 */
package com.ixmenix.hr.android.module.message.system;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.SystemMessageBean;

import java.util.HashMap;
import java.util.Map;

public class SystemMesPresenter extends SystemMesContact.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }


    @Override
    void getMessage(int pageIndex) {
        // The page size is fixed at 10. Since the activity treats page 1 as the first page,
        // pageIndex 3 asks for items 21 to 30.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageIndex);
        map.put("pageSize",10);
        comModel.getSystemMessage(map, new ModelRequestCallBack<SystemMessageBean>() {
            @Override
            public void onSuccess(HttpResponse<SystemMessageBean> response) {
                getView().getMessageSuccess(response.getData());
            }
        });


    }
}

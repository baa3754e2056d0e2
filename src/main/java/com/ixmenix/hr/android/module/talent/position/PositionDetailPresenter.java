/*
 * Requests task detail from ComModel with the position id as its only parameter and passes the
 * response data, which may be null, to the view.
 */
package com.ixmenix.hr.android.module.talent.position;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.TaskDetailBean;

import java.util.HashMap;
import java.util.Map;

public class PositionDetailPresenter extends PositionDetailContract.Presenter{

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    protected void getPositionDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        comModel.getTaskDetail(map, new ModelRequestCallBack<TaskDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<TaskDetailBean> result) {
                // Only success is handled here. The activity ignores a null bean or a bean without
                // a server order.
                getView().getPositionDetailSuccess(result.getData());
            }
        });
    }
}

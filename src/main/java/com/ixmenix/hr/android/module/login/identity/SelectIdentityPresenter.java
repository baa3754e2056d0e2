/*
 * Sends the chosen identity tag to the server and forwards the response data to the view on
 * success. createModel builds comModel, which must exist before setTag can be called.
 */
package com.ixmenix.hr.android.module.login.identity;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;
import java.util.Map;

public class SelectIdentityPresenter extends SelectIdentityContract.Presenter {

    private ComModel comModel;

    @Override
    void setTag(String tagName) {
        Map<String, Object> tag = new HashMap<>();
        // The request body holds a single entry, e.g. {roleTag=user} for the personal option.
        tag.put("roleTag",tagName);
        comModel.setTag(tag, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> userBeanBaseEntity) {
                // The view receives the unwrapped data, not the HttpResponse wrapper.
                getView().setTagSuccess(userBeanBaseEntity.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

/*
 * Passes encyclopedia list, purchase and user-info requests to ComModel and sends each response's
 * data to the matching view callback. createModel must run before any request method, because
 * comModel stays null until it does. Only the success path is overridden here.
 */
package com.ixmenix.hr.android.module.encyclopedia;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public class EncyclopediaPresenter extends EncyclopediaContract.Presenter {
    private ComModel comModel;

    @Override
    public void getEncyclopediaList(Map<String, Object> map) {
        // The map is passed on untouched as the request parameters, so the caller builds the
        // filters.
        comModel.getEncyclopedia(map, new ModelRequestCallBack<EncyclopediaEntity>() {
            @Override
            public void onSuccess(HttpResponse<EncyclopediaEntity> tHttpResponse) {
                getView().getEncyclopediaListSuccess(tHttpResponse.getData());
            }
        });
    }

    @Override
    public void getEncyclopediaBuy(Map<String, Object> map) {
        // The purchase response uses the same EncyclopediaEntity type as the list.
        comModel.getEncyclopediaBuy(map, new ModelRequestCallBack<EncyclopediaEntity>() {
            @Override
            public void onSuccess(HttpResponse<EncyclopediaEntity> tHttpResponse) {
                getView().getEncyclopediaBuySuccess(tHttpResponse.getData());
            }
        });
    }

    @Override
    public void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> tHttpResponse) {
                getView().showUserInfo(tHttpResponse.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

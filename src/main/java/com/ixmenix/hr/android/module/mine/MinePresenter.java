/*
 * Serves the mine screen. Four methods send requests through ComModel and, on success, pass the
 * response data to the matching view callback. getCommonFunctions instead builds its menu locally
 * and answers at once. Every network method uses comModel, which only createModel sets, so that
 * must run before any request. Only onSuccess is overridden here, so the view is called only when
 * a request succeeds.
 */
package com.ixmenix.hr.android.module.mine;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CategoryBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePresenter extends MineContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getRights(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // The orderId argument is sent under the key "code".
        map.put("code", orderId);
        comModel.getRights(map, new ModelRequestCallBack<RightsBean>() {
            @Override
            public void onSuccess(HttpResponse<RightsBean> response) {
                getView().showRight(response.getData());
            }
        });
    }

    @Override
    public void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                // Passes the response data straight through; a null body reaches showUserInfo as
                // null.
                getView().showUserInfo(response.getData());
            }
        });
    }

    @Override
    void applayMember(Map<String, Object> map) {
        // The caller builds the whole parameter map, and it is forwarded unchanged.
        comModel.applyMember(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // showMember takes no data, so the response body is ignored and success alone
                // signals the view.
                getView().showMember();
            }
        });
    }

    @Override
    void getCommonFunctions() {

        // Eight fixed entries, each pairing a label with an icon. The view receives them in this
        // order, so inserting or moving an entry shifts the position of every later one.
        List<CategoryBean> functions = new ArrayList<>();
        functions.add(new CategoryBean("我的人才库", R.mipmap.ic_mine_talent));
        functions.add(new CategoryBean("权益与义务", R.mipmap.ic_mine_privelege));
        functions.add(new CategoryBean("我的推荐", R.mipmap.ic_mine_recommend));
        functions.add(new CategoryBean("我的任务", R.mipmap.ic_mine_task));
        functions.add(new CategoryBean("我发布的", R.mipmap.ic_mine_question));
        functions.add(new CategoryBean("课程资源", R.mipmap.ic_coursesource));
        functions.add(new CategoryBean("课程发布", R.mipmap.ic_mine_course));
        functions.add(new CategoryBean("邀请注册", R.mipmap.ic_invite));
        // Answers synchronously without any request, so a view must already be attached when this
        // is called.
        getView().getCommonFunctionsSuccess(functions);
    }

    @Override
    void getUnReadCount() {
        // Sends an empty parameter map; no arguments are passed for the unread count.
        HashMap<String, Object> params = new HashMap<>();
        comModel.getUnreadCount(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().getUnReadCountSuccess(response.getData());
            }
        });
    }
}

/*
 * Supplies the home screen's view with its data. Most methods send one request through the
 * ComModel made in createModel and, in onSuccess, pass the response's data to a single matching
 * view callback. getHomeCategory and getHomeTitleList build fixed lists in memory and hand them
 * over at once, with no request. Only onSuccess is overridden, so the view is called only when a
 * request succeeds. createModel has to run before any request method, because until then comModel
 * is null.
 */
package com.ixmenix.hr.android.module.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CategoryBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.HomeListEntity;
import com.ixmenix.hr.android.bean.HomeTitleBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.UpdateAppBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends HomeContract.Presenter {
    /**
     * Assigned only in createModel; it is built with this presenter, and every network call in
     * this class goes through it.
     */
    private ComModel comModel;

    @Override
    void updateApp(Map<String,Object> params) {
        // The caller's params go to the model unchanged, and the view decides what to do with the
        // update data, which may be null.
        comModel.updateApp(params,new ModelRequestCallBack<UpdateAppBean>(){
            @Override
            public void onSuccess(HttpResponse<UpdateAppBean> response) {
                getView().showUpdate(response.getData());
            }
        });
    }


    @Override
    void getRights(String code) {
        // The single code value is wrapped in a fresh map under the key "code" before the request
        // is sent.
        Map<String,Object> params = new HashMap<>();
        params.put("code",code);
        comModel.getRights(params, new ModelRequestCallBack<RightsBean>() {
            @Override
            public void onSuccess(HttpResponse<RightsBean> response) {
                getView().showRight(response.getData());
            }
        });
    }

    @Override
    void applayMember(Map<String,Object> params) {
        // The view gets no payload here, only the signal that the request succeeded.
        comModel.applyMember(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showMember();
            }
        });
    }

    @Override
    void getHomeCategory() {
        // Ten fixed entries, each pairing a display label with a mipmap icon. The view receives
        // them in this insertion order, so reordering these lines reorders what it shows.
        List<CategoryBean> list = new ArrayList<>();
        list.add(new CategoryBean("人才推荐", R.mipmap.ic_home_talent_recommendation));
        list.add(new CategoryBean("严选课程", R.mipmap.ic_home_excellent_course));
        list.add(new CategoryBean("成为合伙人", R.mipmap.ic_home_partner));
        list.add(new CategoryBean("劳动争议", R.mipmap.ic_home_labor_dispute));
        list.add(new CategoryBean("有问必答", R.mipmap.ic_home_answing_question));
        list.add(new CategoryBean("HR云梯", R.mipmap.ic_home_hr_ladder));
        list.add(new CategoryBean("HR热点", R.mipmap.ic_home_hr_hot));
        list.add(new CategoryBean("HR直通车", R.mipmap.ic_home_home_train));
        list.add(new CategoryBean("积分商城", R.mipmap.ic_home_points_exchange));
        list.add(new CategoryBean("活动发布", R.mipmap.ic_home_activity_salon));
        getView().getHomeCategorySuccess(list);
    }

    @Override
    void signCheck() {
        // Takes no parameters; whatever Entity comes back is passed through as-is.
        comModel.signCheck(new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().signCheckSuccess(response.getData());
            }
        });
    }

    @Override
    void signIn() {
        // Shaped like signCheck: no parameters, and the result goes to signInSuccess.
        comModel.signIn(new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().signInSuccess(response.getData());
            }
        });
    }

    @Override
    void getHomeList() {
        // Caps sent with every home request: 5 carousel items, 5 announcements and 4 hot courses.
        Map<String, Object> params = new HashMap<>();
        params.put("carouselCount", 5);
        params.put("announcementCount", 5);
        params.put("hotCourseCount", 4);
        comModel.getHomeEntity(params, new ModelRequestCallBack<HomeListEntity>() {
            @Override
            public void onSuccess(HttpResponse<HomeListEntity> response) {
                getView().getHomeListEntity(response.getData());
            }
        });
    }

    @Override
    void getHomeTitleList() {
        // Each entry pairs a display label with a type key such as "article" or "qaForum". The
        // five keys are fixed here and reach the view in this order.
        List<HomeTitleBean> list = new ArrayList<>();
        list.add(new HomeTitleBean("HR热点", "article"));
        list.add(new HomeTitleBean("争议案例", "articleDispute"));
        list.add(new HomeTitleBean("精选答疑", "qaForum"));
        list.add(new HomeTitleBean("人气课程", "course"));
        list.add(new HomeTitleBean("活动发布", "activity"));
        getView().getHomeTitleSuccess(list);
    }
    @Override
    void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                getView().showUserInfo(response.getData());
            }
        });
    }


    @Override
    protected void createModel() {
        // Handing this presenter to ComModel is what lets the model's callbacks run against this
        // presenter's view.
        comModel = new ComModel(this);
    }
}

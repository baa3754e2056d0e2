/*
 * Forwards the course screen's requests to ComModel and hands each successful response's data to
 * the matching view callback. createModel must run before any request, because every method uses
 * the comModel it sets. Only the success path is handled here.
 */
package com.ixmenix.hr.android.module.course;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CourseClasBean;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.CourseMainBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public class CoursePresenter extends CourseContract.Presenter {

    private ComModel comModel;

    @Override
    void getCourseList(Map<String, Object> map) {
        comModel.getCourseList(map, new ModelRequestCallBack<CourseListBean>() {
            @Override
            public void onSuccess(HttpResponse<CourseListBean> response) {
                getView().showCourseList(response.getData());
            }
        });
    }

    @Override
    public void getCourseClas() {
        comModel.getCourseClass(new ModelRequestCallBack<CourseClasBean>() {
            @Override
            public void onSuccess(HttpResponse<CourseClasBean> response) {
                // The result reaches showCourseClass, which rebuilds the category popup list.
                getView().showCourseClass(response.getData());
            }
        });
    }

    @Override
    void getCourseMain(Map<String, Object> map) {
        comModel.getCourseMain(map, new ModelRequestCallBack<CourseMainBean>() {
            @Override
            public void onSuccess(HttpResponse<CourseMainBean> response) {
                getView().showCourseMain(response.getData());
            }
        });
    }

    @Override
    void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                // The view's getUserInfo checks this data for null before storing it in
                // UserManager.
                getView().getUserInfo(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // Hands this presenter to ComModel.
        comModel = new ComModel(this);
    }
}

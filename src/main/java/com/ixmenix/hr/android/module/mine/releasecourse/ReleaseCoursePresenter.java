/*
 * Passes the activity's paging map unchanged to ComModel's course-list request and hands the
 * response data to the view on success.
 */
package com.ixmenix.hr.android.module.mine.releasecourse;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CourseListBean;

import java.util.Map;

public class ReleaseCoursePresenter extends ReleaseCourseContract.Presenter {
    /**
     * Assigned in createModel, which must run before getCourse or the call fails on a null model.
     */
    private ComModel comModel;

    @Override
    void getCourse(Map<String, Object> param) {
        comModel.getMyCourseList(param, new ModelRequestCallBack<CourseListBean>() {
            @Override
            public void onSuccess(HttpResponse<CourseListBean> response) {
                getView().showCourse(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

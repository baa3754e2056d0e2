/*
 * Sends the course-share map through ComModel.shareCouse and, on success, hands the response's
 * data to the view's showShare.
 */
package com.ixmenix.hr.android.module.course.courseshare;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CommBean;

import java.util.Map;

public class CourseSharePresenter extends CourseShareContract.Presenter{
   private ComModel comModel;

    @Override
    protected void createModel() {
        // The model is given this presenter. shareCourse relies on createModel having run first,
        // because comModel starts out null.
        comModel=new ComModel(this);
    }

    @Override
    void shareCourse(Map<String, Object> params) {
        comModel.shareCouse(params, new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> data) {
                getView().showShare(data.getData());
            }
        });
    }
}

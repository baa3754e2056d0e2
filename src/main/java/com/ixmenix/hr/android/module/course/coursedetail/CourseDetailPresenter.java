/*
 * Forwards each request map to one ComModel call and, when the call succeeds, hands the response's
 * data to the matching view callback. Only the success path is handled here. Every request method
 * uses comModel, so createModel must have run before any of them is called.
 */
package com.ixmenix.hr.android.module.course.coursedetail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CourseDetailBean;
import com.ixmenix.hr.android.bean.CoursePalyDetailBean;
import com.ixmenix.hr.android.bean.CoursePlayAuthBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.Map;

public class CourseDetailPresenter extends CourseDetailContract.Presenter{
    /**
     * Null until createModel runs; after that, one instance serves all six requests.
     */
    private ComModel comModel;
    @Override
    void getDetail(Map<String,Object> map) {
        comModel.getCourseDetail(map, new ModelRequestCallBack<CourseDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<CourseDetailBean> bean) {
                // The data is passed on as it is, so the view must cope with a null body.
                getView().showDetail(bean.getData());
            }
        });
    }

    @Override
    void favorite(Map<String, Object> map) {
        comModel.favoriteCourse(map, new ModelRequestCallBack<RightsBean>() {
            @Override
            public void onSuccess(HttpResponse<RightsBean> bean) {
                getView().showFavorite(bean.getData());
            }
        });
    }

    @Override
    void cancelFavorite(Map<String, Object> map) {
        // Typed as Object because the response content is ignored; success alone triggers the view
        // update.
        comModel.cancelFavorite(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> bean) {
                getView().showCancelFavorite();
            }
        });
    }

    @Override
    void getAliPlayDetail(Map<String, Object> map) {
        comModel.getCoursePlayDetail(map, new ModelRequestCallBack<CoursePalyDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<CoursePalyDetailBean> bean) {
                // The play details and the play auth arrive through separate requests and separate
                // view callbacks, so the view receives them independently.
                getView().showAliPlay(bean.getData());
            }
        });
    }

    @Override
    void getAliAuth(Map<String, Object> map) {
        comModel.getCoursePlayAuth(map, new ModelRequestCallBack<CoursePlayAuthBean>() {
            @Override
            public void onSuccess(HttpResponse<CoursePlayAuthBean> bean) {
                getView().showAliAuth(bean.getData());
            }
        });
    }

    @Override
    void getShare(Map<String, Object> map) {
        comModel.share(map, new ModelRequestCallBack<ShareBean>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> bean) {
                getView().showShare(bean.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // Passing the presenter ties the model's requests to it.
        comModel = new ComModel(this);
    }
}

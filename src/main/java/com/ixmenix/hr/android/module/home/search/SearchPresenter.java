/*
 * Carries out the search screen's requests through one ComModel. Each method with a body passes
 * its params to the matching ComModel call and, on success, hands the response data to the view.
 * createModel builds that ComModel with this presenter, and comModel stays null until it runs, so
 * it must run before any request. The fragment uses only search, whose WaterFallEntity result goes
 * to showSearch.
 */
package com.ixmenix.hr.android.module.home.search;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ArticleEntity;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.HotSearchBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.bean.WaterFallEntity;

import java.util.Map;

public class SearchPresenter extends SearchContract.Presenter {

    private ComModel comModel;

    @Override
    void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                // The view is called only from onSuccess; other outcomes reach it through none of
                // these callbacks.
                getView().getUserInfo(response.getData());
            }
        });
    }

    @Override
    void getHot(Map<String, Object> params) {
        comModel.hotSearch(params, new ModelRequestCallBack<HotSearchBean>() {
            @Override
            public void onSuccess(HttpResponse<HotSearchBean> response) {
                getView().showHot(response.getData());
            }
        });
    }

    @Override
    void getQuestionList(Map<String, Object> params) {
    }

    @Override
    void getArticleList(Map<String, Object> params) {
        comModel.getArticleList(params, new ModelRequestCallBack<ArticleEntity>() {
            @Override
            public void onSuccess(HttpResponse<ArticleEntity> response) {
                getView().getArticleListSuccess(response.getData());
            }
        });
    }

    @Override
    void getCourseList(Map<String, Object> params) {
        // Course list requests go to getXiaoECourseList.
        comModel.getXiaoECourseList(params, new ModelRequestCallBack<CourseListBean>() {
            @Override
            public void onSuccess(HttpResponse<CourseListBean> response) {
                getView().showCourseList(response.getData());
            }
        });

    }


    @Override
    void search(Map<String, Object> params) {
        comModel.search(params, new ModelRequestCallBack<WaterFallEntity>() {
            @Override
            public void onSuccess(HttpResponse<WaterFallEntity> response) {
                // The data is passed on as received; showSearch treats a null or empty list on the
                // first page as no results.
                getView().showSearch(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

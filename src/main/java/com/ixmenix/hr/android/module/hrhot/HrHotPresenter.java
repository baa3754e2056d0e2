/*
 * Sends article list and category requests through a ComModel and passes each successful result to
 * the attached view. createModel must run before either request, since it is the only place
 * comModel is assigned. Failed requests have no handler here.
 */
package com.ixmenix.hr.android.module.hrhot;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ArticleCategoryBean;
import com.ixmenix.hr.android.bean.ArticleEntity;

import java.util.Map;

public class HrHotPresenter extends HrHotContract.Presenter{
    @Override
    void getArticleList(Map<String, Object> map) {
        comModel.getArticleList(map, new ModelRequestCallBack<ArticleEntity>() {
            @Override
            public void onSuccess(HttpResponse<ArticleEntity> response) {
                // The page number is read back from the request map and cast to Integer, so
                // callers must store "pageNum" as an Integer. A missing key fails on unboxing and
                // a String value fails the cast. A request with pageNum 2 reaches the view as page
                // 2.
                getView().getArticleListSuccess(response.getData(), (Integer) map.get("pageNum"));
            }
        });
    }

    @Override
    void getArticleCategoryList() {
        comModel.getArticleCategoryList(new ModelRequestCallBack<ArticleCategoryBean>() {
            @Override
            public void onSuccess(HttpResponse<ArticleCategoryBean> response) {
                // The data is forwarded as is, so the view can receive null.
                getView().getArticleCategoryListSuccess(response.getData());
            }
        });
    }

    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

/*
 * Implements the article detail presenter. Each view request becomes a ComModel call, and the data
 * object from the response goes to the matching view callback. createModel builds ComModel with
 * this presenter, so it must run before any request method or comModel is still null. Only
 * onSuccess is overridden here, so any other outcome is left to ModelRequestCallBack.
 */
package com.ixmenix.hr.android.module.hrhot.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.ArticleBean;
import com.ixmenix.hr.android.bean.CoursePlayAuthBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.HashMap;
import java.util.Map;

public class HrArticleDetailPresenter extends HrArticleDetailContract.Presenter {
    /**
     * A single model instance shared by every request of this presenter.
     */
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getArticleDetail(String arId) {
        // Puts the article id under the key "id", so callers only pass a string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", arId);

        comModel.getArticleDetail(params, new ModelRequestCallBack<ArticleBean>() {
            @Override
            public void onSuccess(HttpResponse<ArticleBean> response) {
                getView().getArticleDetailSuccess(response.getData());
            }
        });
    }

    @Override
    void getFavorite(HashMap<String, Object> params) {
        comModel.getFavorite(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().getFavorite(response.getData());
            }
        });
    }

    @Override
    void CancelFavorite(HashMap<String, Object> params) {
        // Sends the caller's params and routes the answer to cancelFavoriteSuccess rather than
        // getFavorite, so the view can tell the two outcomes apart.
        comModel.getFavorite(params, new ModelRequestCallBack<Entity>() {
            @Override
            public void onSuccess(HttpResponse<Entity> response) {
                getView().cancelFavoriteSuccess(response.getData());
            }
        });
    }

    @Override
    void getAliVideo(String alivodId) {
        Map<String, Object> map = new HashMap<>();
        map.put("alivodId", alivodId);
        // authInfoTimeout is always sent as the fixed value 3000; callers supply only the video
        // id.
        map.put("authInfoTimeout", 3000);
        comModel.getPlayAuth(map, new ModelRequestCallBack<CoursePlayAuthBean>() {
            @Override
            public void onSuccess(HttpResponse<CoursePlayAuthBean> response) {
                getView().showVideo(response.getData());
            }
        });

    }

    @Override
    void share(HashMap<String, Object> params) {
        // share and report pass their params through unchanged and forward the response data to
        // their own callbacks.
        comModel.share(params, new ModelRequestCallBack<ShareBean>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> response) {
                getView().shareSuccess(response.getData());
            }
        });
    }

    @Override
    void report(HashMap<String, Object> params) {
        comModel.reportArticle(params, new ModelRequestCallBack<ReportBean>() {
            @Override
            public void onSuccess(HttpResponse<ReportBean> response) {
                getView().reportSuccess(response.getData());
            }
        });
    }
}

/*
 * Defines the contract between the article detail screen and its presenter. Each abstract
 * presenter method starts one server call, and a view callback receives the decoded result. The
 * shown presenter pairs one request with one callback, for example getArticleDetail with
 * getArticleDetailSuccess and CancelFavorite with cancelFavoriteSuccess.
 */
package com.ixmenix.hr.android.module.hrhot.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ArticleBean;
import com.ixmenix.hr.android.bean.CoursePlayAuthBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.HashMap;

public interface HrArticleDetailContract  {
    interface IView extends BaseMvpView{

        void getArticleDetailSuccess(ArticleBean articleBean);


        /**
         *
         * 收藏
         */
        void getFavorite(Entity articleBean);

        /**
         *
         * 取消收藏，
         */
        void cancelFavoriteSuccess(Entity articleBean);

        /**
         * Receives the playback authorization that getAliVideo obtains for a video id.
         */
        void showVideo(CoursePlayAuthBean coursePlayAuthBean);


        void shareSuccess(ShareBean o);


        void reportSuccess(ReportBean articleBean);
    }


    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         *
         * 头条详情
         */
        abstract void getArticleDetail(String arId);


        /**
         *
         * 收藏
         */
        abstract void getFavorite(HashMap<String, Object> params);

        /**
         *
         * 取消收藏，
         */
        abstract void CancelFavorite(HashMap<String, Object> params);



        /**
         * The request methods are package-private, so only classes in this package can call them.
         */
        abstract void getAliVideo(String alivodId);

        /**
         * The params map is passed through as given; the contract fixes no keys.
         */
        abstract void share(HashMap<String, Object> params);

        abstract void report(HashMap<String, Object> params);
    }
}

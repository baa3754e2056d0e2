/*
 * Defines the MVP contract for the article list screen. The presenter requests either an article
 * page, described by a parameter map, or the category list. The view receives each result; the
 * page number it gets is taken from the request, so it can tell a first page from a later one.
 */
package com.ixmenix.hr.android.module.hrhot;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ArticleCategoryBean;
import com.ixmenix.hr.android.bean.ArticleEntity;

import java.util.Map;

public interface HrHotContract {

    interface IView extends BaseMvpView {

        void getArticleListSuccess(ArticleEntity entity, int page);

        void getArticleCategoryListSuccess(ArticleCategoryBean entity);
    }

    abstract class Presenter extends BaseMvpPresenter<HrHotContract.IView> {

        abstract void getArticleList(Map<String, Object> map);

        abstract void getArticleCategoryList();
    }
}

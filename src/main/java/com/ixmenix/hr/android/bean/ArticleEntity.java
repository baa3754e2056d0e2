/*
 * Wraps a list of ArticleBean objects stored under the key articleList.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class ArticleEntity {
    private List<ArticleBean> articleList;

    public List<ArticleBean> getArticleList() {
        return articleList;
    }
}

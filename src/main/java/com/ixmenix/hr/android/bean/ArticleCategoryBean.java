/*
 * Wraps the article category list; each entry is a numeric id and a display name, read through
 * getters only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * Categories of HR articles.
 */
public class ArticleCategoryBean {

    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean {

        /**
         * Key of the category, apart from its display name.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Wraps course categories. Each holds an id, a name and subcategories typed as
 * QaforumCategoryBean.QTypeList, so course and forum subcategories share one shape.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * Course categories.
 */
public class CourseClasBean {

    private List<CourseCategoryListBean> courseCategoryList;

    public List<CourseCategoryListBean> getCourseCategoryList() {
        return courseCategoryList;
    }

    public static class CourseCategoryListBean {

        private int id;
        private String name;
        /**
         * Has no setter, so a category built with the no-arg constructor and setters has a null
         * subList.
         */
        private List<QaforumCategoryBean.QTypeList> subList;

        /**
         * With the setters, this lets code build a category by hand, for example an extra entry
         * added in front of the list.
         */
        public CourseCategoryListBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<QaforumCategoryBean.QTypeList> getSubList() {
            return subList;
        }
    }
}

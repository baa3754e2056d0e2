/*
 * Collects everything on the course home in one object: carousel entries from BannerBean, top
 * categories, live courses and columns. Each is read through a getter only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * Everything the course home shows.
 */
public class CourseMainBean {

    private List<BannerBean.CarouselListBean> carouselList;
    /**
     * Its entries are the nested CategoryBean with an icon URL, not the top-level CategoryBean
     * that holds a drawable resource id.
     */
    private List<CategoryBean> topCategoryList;
    /**
     * Each live course is a CourseBean, whose startTime holds the live start.
     */
    private List<CourseBean> liveCourseList;
    private List<CourseListBean> columnList;

    public List<BannerBean.CarouselListBean> getCarouselList() {
        return carouselList;
    }

    public List<CategoryBean> getTopCategoryList() {
        return topCategoryList;
    }

    public List<CourseBean> getLiveCourseList() {
        return liveCourseList;
    }

    public List<CourseListBean> getColumnList() {
        return columnList;
    }

    /**
     * A top course category.
     */
    public static class CategoryBean {

        private int id;
        private String name;
        private String iconUrl;

        /**
         * With the setters, this lets a category be built by hand. iconUrl has no setter, so such
         * an entry has a null icon.
         */
        public CategoryBean() {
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

        public String getIconUrl() {
            return iconUrl;
        }
    }
}

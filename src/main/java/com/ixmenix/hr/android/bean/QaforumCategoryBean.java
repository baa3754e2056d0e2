/*
 * Groups three lists of QTypeList entries; each entry can hold its own subList of the same type,
 * forming a tree of any depth.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class QaforumCategoryBean {
    private List<QTypeList> courseCategoryList;
    private List<QTypeList> categoryList;


    //回答偏好
    private List<QTypeList> replyTypeList;

    public List<QTypeList> getCourseCategoryList() {
        return courseCategoryList;
    }

    public List<QTypeList> getReplyTypeList() {
        return replyTypeList;
    }

    public List<QTypeList> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<QTypeList> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * A node in the category tree: a leaf has a null or empty subList, and a node built through
     * the two-argument constructor starts with subList and price null and needAppointment false.
     */
    public static class QTypeList {
        private int id;
        private String name;

        private List<QTypeList> subList;
        /**
         * Price is kept as a String, so any numeric use needs parsing by the caller.
         */
        private String price;
        private boolean needAppointment;

        public List<QTypeList> getSubList() {
            return subList;
        }

        public String getPrice() {
            return price;
        }

        public boolean isNeedAppointment() {
            return needAppointment;
        }

        public QTypeList(int id, String name) {
            this.id = id;
            this.name = name;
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
    }
}

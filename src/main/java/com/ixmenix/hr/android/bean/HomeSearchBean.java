/*
 * Wraps one page of search results. One row type serves every kind of hit: the kind and id say
 * what the hit is, and display fields plus a publisher fill the row.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of search results.
 */
public class HomeSearchBean {

    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * A search hit; targetName is its kind and targetId its id.
     */
    public static class ResultListBean {

        /**
         * Pair this with targetName. The same number can occur under different kinds, so the id
         * alone does not identify a hit.
         */
        private int targetId;
        private String targetName;
        private String name;
        private String coverUrl;
        private long createTime;
        private int duration;//秒
        /**
         * Fields a kind does not use, such as duration, chargePrice or visitCount, keep their
         * default of 0, so a 0 does not mean free or empty.
         */
        private double chargePrice;
        private int visitCount;
        /**
         * Shares CourseBean's publisher type, so it reads the same way as in course lists.
         */
        private CourseBean.PublisherBean publisher;

        public int getTargetId() {
            return targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public String getName() {
            return name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDuration() {
            return duration;
        }

        public double getChargePrice() {
            return chargePrice;
        }

        public int getVisitCount() {
            return visitCount;
        }

        public CourseBean.PublisherBean getPublisher() {
            return publisher;
        }
    }
}

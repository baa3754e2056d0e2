/*
 * Holds the data of a course's detail page: text, HTML description, counters, prices, favourite
 * state, a video id, the publisher in CourseBean's form and related courses. Everything is read
 * through getters only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One course in full, with related courses. alivodId is the Aliyun video id; favoriteId is empty
 * when the course is no favourite.
 */
public class CourseDetailBean {

    private String name;
    private String summary;
    private String description;//html
    /**
     * Epoch milliseconds, as in CourseBean.
     */
    private long createTime;
    private int buyCount;
    private int favoriteCount;
    /**
     * Kept as a String rather than an int id.
     */
    private String favoriteId;
    /**
     * Money price as a double; chargeIntegral is the points price as an int.
     */
    private double chargePrice;
    private int chargeIntegral;
    private String alivodId;
    private CourseBean.PublisherBean publisher;
    /**
     * Each related course is a CourseBean with its own id. This class has no id field, so only the
     * related entries carry one.
     */
    private List<CourseBean> relevantList;

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public double getChargePrice() {
        return chargePrice;
    }

    public int getChargeIntegral() {
        return chargeIntegral;
    }

    public String getAlivodId() {
        return alivodId;
    }

    public CourseBean.PublisherBean getPublisher() {
        return publisher;
    }

    public List<CourseBean> getRelevantList() {
        return relevantList;
    }
}

/*
 * Describes one course as a list entry: text, cover, counters, charge data, times and a nested
 * publisher. All fields are read through getters only. PublisherBean is also used by
 * CourseDetailBean and HomeSearchBean results, so a change to it changes those too.
 */
package com.ixmenix.hr.android.bean;

/**
 * A course of the course lists. duration is in seconds; chargeState 0 means free; times are epoch
 * milliseconds.
 */
public class CourseBean {

    private int id;
    private String name;
    private String coverUrl;
    private String summary;
    private int duration;//秒
    /**
     * Counters are ints, read as stored, with no formatting here.
     */
    private int visitCount;
    private int buyCount;
    private String sourceType;//ownResource 专属资源
    private String xiaoeUrl;
    private long createTime;
    /**
     * When it is not 0, chargePrice and chargeIntegral give the cost in money and in points.
     */
    private int chargeState;
    /**
     * Held as a double, so a price such as 0.1 has no exact binary value, and display code must
     * round it.
     */
    private double chargePrice;
    /**
     * A whole number of points, unlike the money price.
     */
    private int chargeIntegral;
    private int favoriteCount;
    private long startTime;//直播开始时间
    /**
     * Needed to show who published the course; getPublisher returns this same object.
     */
    private PublisherBean publisher;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSummary() {
        return summary;
    }

    public int getDuration() {
        return duration;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getXiaoeUrl() {
        return xiaoeUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getChargeState() {
        return chargeState;
    }

    public double getChargePrice() {
        return chargePrice;
    }

    public int getChargeIntegral() {
        return chargeIntegral;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public PublisherBean getPublisher() {
        return publisher;
    }

    /**
     * Who published it: name, avatar, identity (its role) and company.
     */
    public static class PublisherBean {

        private String name;
        private String avatarUrl;
        private String identity;
        private String companyName;

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getIdentity() {
            return identity;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}

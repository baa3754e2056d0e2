/*
 * Serves as one row of several article lists, with content, images, pricing, counters and a nested
 * Publisher. Most fields are read-only. chargeState, favoriteCount and visitCount have setters, so
 * the same row object can be changed in place without building a new item.
 */
package com.ixmenix.hr.android.bean;

/**
 * An article of the policy, labour-dispute and question lists. chargeState is 0 free, 1 to pay, 2
 * paid; createTime is epoch milliseconds.
 */
public class PolicyListItemBean {

    private int id;
    private String name;
    private String content;
    private String coverUrl;
    /**
     * Held apart from coverUrl, and the class never falls back from one to the other.
     */
    private String pictureUrl;
    private long createTime;
    private int chargeState;//0-不收费，1-收费,2-已支付
    private double chargePrice;
    private int chargeIntegral;
    private int buyCount;
    private int favoriteCount;
    /**
     * Stored as a String, unlike the int favoriteId of QuestionDetailBean.
     */
    private String favoriteId;
    private double previewRatio;//未购买时可看内容的比例
    private int replyCount;
    private int visitCount;
    private Publisher publisher;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getChargeState() {
        return chargeState;
    }

    /**
     * Lets a row move, for example, from 1 (to pay) to 2 (paid) without rebuilding the item.
     */
    public void setChargeState(int chargeState) {
        this.chargeState = chargeState;
    }

    public double getChargePrice() {
        return chargePrice;
    }

    public int getChargeIntegral() {
        return chargeIntegral;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    /**
     * Overwrites the count outright, so callers compute any change themselves: 4 becomes 5 by
     * setFavoriteCount(getFavoriteCount() + 1).
     */
    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public double getPreviewRatio() {
        return previewRatio;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    /**
     * Also overwritten whole, with no bounds check, so a negative value is stored as given.
     */
    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    /**
     * Who published it and as what.
     */
    public static class Publisher {

        private String name;
        private String avatarUrl;
        /**
         * Plain text for the publisher's role, not a code.
         */
        private String identity;

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getIdentity() {
            return identity;
        }
    }
}

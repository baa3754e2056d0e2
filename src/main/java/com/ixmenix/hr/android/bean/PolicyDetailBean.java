/*
 * Holds one policy analysis with its pricing, counters and publisher, all read-only. Its
 * PublisherBean adds nothing to CourseBean.PublisherBean, so code written for course publishers
 * handles this one unchanged.
 */
package com.ixmenix.hr.android.bean;

/**
 * One policy analysis in full. chargeState is 0 free, 1 to pay, 2 paid.
 */
public class PolicyDetailBean {

    private int id;
    private String name;
    private String content;
    private long createTime;
    private int chargeState;
    private double chargePrice;
    /**
     * Price in points, kept beside the money price chargePrice.
     */
    private int chargeIntegral;
    private int buyCount;
    private int favoriteCount;
    private String favoriteId;
    /**
     * Fraction of the content visible before purchase, like the field of the same name in
     * PolicyListItemBean.
     */
    private double previewRatio;
    private PublisherBean publisher;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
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

    public int getBuyCount() {
        return buyCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public double getPreviewRatio() {
        return previewRatio;
    }

    public PublisherBean getPublisher() {
        return publisher;
    }

    /**
     * Empty subclass: it names the publisher type under this bean, while its fields come from
     * CourseBean.PublisherBean.
     */
    public static class PublisherBean extends CourseBean.PublisherBean {
    }
}

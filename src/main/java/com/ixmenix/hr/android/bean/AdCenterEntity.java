/*
 * Groups the banners of one ad slot: left, top right and bottom right. Each is a BannerEntity that
 * stays null when the source data has no value for it.
 */
package com.ixmenix.hr.android.bean;

public class AdCenterEntity {
    private String id;
    private String name;
    private BannerEntity left;
    private BannerEntity rightTop;//右上广告
    private BannerEntity rightBottom;//右下广告

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BannerEntity getLeft() {
        return left;
    }

    public BannerEntity getRightTop() {
        return rightTop;
    }

    public BannerEntity getRightBottom() {
        return rightBottom;
    }
}

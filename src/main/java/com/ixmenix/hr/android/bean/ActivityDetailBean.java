package com.ixmenix.hr.android.bean;

/**
 * One activity with the fields only the detail screen shows. latitude and longitude come as text.
 */
public class ActivityDetailBean extends ActivityBean {

    private String description;//活动详情 html
    private double fee;//报名费，0 为免费
    private String latitude;
    private String longitude;
    private String visitCount;

    public String getDescription() {
        return description;
    }

    public double getFee() {
        return fee;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getVisitCount() {
        return visitCount;
    }
}

/*
 * Holds one event record whose field names match the keys in the sample JSON below. Start, end and
 * application-window times are long epoch-millisecond values, such as 1660924800000. The class has
 * getters and no setters, so its values come only from whatever fills the fields directly. Only
 * getSummary replaces a missing value; every other getter can return null.
 */
package com.ixmenix.hr.android.bean;

import android.text.TextUtils;

public class ActivityBean {
    /**
     * appliedCount : 122
     * cityName : 青岛市
     * endTime : 1666012800000
     * id : 4
     * name : 招聘会活动申请
     * provinceName : 山东省
     * startTime : 1660924800000
     * state : NOSTART
     */

    private String appliedCount;
    private String cityName;
    private String coverUrl;
    /**
     * Epoch milliseconds, like startTime; the sample holds 1666012800000.
     */
    private long endTime;
    private int id;
    private String name;
    private String provinceName;
    private long startTime;
    /**
     * applyStartTime and applyEndTime are kept separately from startTime and endTime and are read
     * through their own getters.
     */
    private long applyStartTime;
    private long applyEndTime;
    /**
     * Both state and status are raw strings; the sample shows state as NOSTART, and no mapping to
     * constants is done here.
     */
    private String state;
    private String summary;
    private String street;
    private String status;
    private String formType;
    private String districtName;

    public String getDistrictName() {
        return districtName;
    }
    public String getSummary() {
        // Returns an empty string for both null and "", so a caller can pass the result straight
        // to text-setting code without a null check.
        return TextUtils.isEmpty(summary) ? "" : summary;
    }

    public String getStreet() {
        return street;


    }
    public String getAppliedCount() {
        return appliedCount;
    }

    public String getFormType() {
        return formType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
    public long getApplyStartTime() {
        return applyStartTime;
    }

    public long getApplyEndTime() {
        return applyEndTime;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }
}

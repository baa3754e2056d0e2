/*
 * Holds one resume's full read-only data: contact details, city, education, status, salary
 * expectation and an attached file.
 */
package com.ixmenix.hr.android.bean;

/**
 * One resume in full. Times are epoch milliseconds; expectedSalary is in thousands.
 */
public class ResumeDetailBean {

    private String userName;
    private String name;
    private String phone;
    /**
     * A timestamp, so any age has to be computed from it. This class stores no age.
     */
    private long birthday;
    private String cityName;
    private String educationName;
    /**
     * Display text, unlike the code that TalentCreateParam sends as currentState.
     */
    private String currentStatus;
    /**
     * In whole thousands, so 8 stands for 8,000.
     */
    private int expectedSalary;
    private long toWorkTime;
    private long updateTime;
    private AttachmentBean attachment;

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCityName() {
        return cityName;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public int getExpectedSalary() {
        return expectedSalary;
    }

    public long getToWorkTime() {
        return toWorkTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public AttachmentBean getAttachment() {
        return attachment;
    }
}

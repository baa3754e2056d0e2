/*
 * One object serves both directions of the resume form: setters fill what the form sends, and
 * getters expose what getResumeData returns. Send-only fields (education, currentState,
 * attachmentId, informed) have setters but no getters. Return-only fields (cityName,
 * educationName, currentStatus, attachmentBean) have getters but no setters. Nothing in the class
 * copies a returned name back into its code field.
 */
package com.ixmenix.hr.android.bean;

/**
 * A resume as the form sends it (createResume), and as getResumeData returns it for editing. Sent
 * codes (education, currentState, attachmentId) come back as names (educationName, currentStatus)
 * and as attachmentBean.
 */
public class TalentCreateParam {

    // The resume's id as getResumeData returns it; createResume sends it back, so an edit replaces that resume.
    private long id;
    private String userName;
    private String name;
    private String gender;//male, female, unknown
    private String phone;
    private String avatarUrl;
    /**
     * Text here, like toWorkTime, unlike the long timestamps of ResumeDetailBean.
     */
    private String birthday;
    /**
     * The form sets provinceId and cityId, while cityName has no setter and only comes back from
     * the server.
     */
    private int provinceId;
    private int cityId;
    private String cityName;
    private String education;
    private String educationName;
    private String currentState;
    private String currentStatus;
    /**
     * In thousands, as in ResumeDetailBean, so 12 means 12,000.
     */
    private int expectedSalary;
    private String toWorkTime;
    private String attachmentId;
    private AttachmentBean attachmentBean;
    private int informed;//1 求职者已知情

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Takes a code. The matching name comes back in educationName, which this class never derives
     * from it.
     */
    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public int getExpectedSalary() {
        return expectedSalary;
    }

    public void setExpectedSalary(int expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    public String getToWorkTime() {
        return toWorkTime;
    }

    public void setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
    }

    /**
     * Sets the file id to send. The returned file arrives instead as attachmentBean.
     */
    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public AttachmentBean getAttachmentBean() {
        return attachmentBean;
    }

    public void setInformed(int informed) {
        this.informed = informed;
    }
}

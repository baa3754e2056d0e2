/*
 * Holds the summary fields of one resume for list rows, all read-only, with an id and the link to
 * a task hand-in.
 */
package com.ixmenix.hr.android.bean;

/**
 * A resume of the lists. companyServerOrderResultId is set when the resume was handed in to the
 * task. expectedSalary is in thousands.
 */
public class ResumeItemBean {

    private int id;
    private String userName;
    private String name;
    private String gender;
    /**
     * age is stored beside birthday, and neither is derived from the other here.
     */
    private int age;
    private long birthday;
    private String avatarUrl;
    private String cityName;
    private String educationName;
    private int expectedSalary;
    /**
     * Years of work arrive as text, not as a number.
     */
    private String workingYears;
    private String careerIntention;
    /**
     * Stays null when the resume was not handed in to the task, so a non-null value marks a
     * delivered row.
     */
    private String companyServerOrderResultId;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public String getEducationName() {
        return educationName;
    }

    public int getExpectedSalary() {
        return expectedSalary;
    }

    public String getWorkingYears() {
        return workingYears;
    }

    public String getCareerIntention() {
        return careerIntention;
    }

    public String getCompanyServerOrderResultId() {
        return companyServerOrderResultId;
    }
}

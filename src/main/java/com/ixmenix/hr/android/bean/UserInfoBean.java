/*
 * Carries the signed-in user's profile, location, balances and counters as read from the server.
 * Only getters are offered, so nothing in this class changes a value once the object exists.
 * Province and city are whole CityBean objects rather than names, and the memberships sit in
 * memberList.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * The signed-in user's profile and counters. integralAvailable is text; isOrganizationAdmin is 1
 * for an organisation admin.
 */
public class UserInfoBean {

    private String name;
    private String realName;
    private String avatarUrl;
    private String gender;
    private String roleTag;
    private String companyName;
    private String position;
    private String industry;
    private String skilledField;
    private String workingYears;
    private CityBean province;
    private CityBean city;
    private String integralAvailable;
    private double amountTotal;
    private int boughtCount;
    private int favoriteCount;
    private int courseCount;
    /**
     * Kept as a raw int, and the getter returns it unchanged, so the check against 1 is left to
     * each caller.
     */
    private int isOrganizationAdmin;
    /**
     * The fully qualified name picks the package's top-level MemberListBean. The simple name here
     * would mean the nested interface below, which is a different type.
     */
    private List<com.ixmenix.hr.android.bean.MemberListBean> memberList;

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getRoleTag() {
        return roleTag;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPosition() {
        return position;
    }

    public String getIndustry() {
        return industry;
    }

    public String getSkilledField() {
        return skilledField;
    }

    public String getWorkingYears() {
        return workingYears;
    }

    public CityBean getProvince() {
        return province;
    }

    public CityBean getCity() {
        return city;
    }

    public String getIntegralAvailable() {
        return integralAvailable;
    }

    public double getAmountTotal() {
        return amountTotal;
    }

    public int getBoughtCount() {
        return boughtCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public int getIsOrganizationAdmin() {
        return isOrganizationAdmin;
    }

    public List<com.ixmenix.hr.android.bean.MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * A membership of the user: its code (partner, lecturer ...), name and level. The list holds
     * MemberListBean, which is one.
     */
    public interface MemberListBean {
        String getCode();

        String getName();

        String getLevel();
    }
}

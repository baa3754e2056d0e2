/*
 * Holds performance statistics: counts of users, normal members, partners, courses, policy
 * analyses and service order results, plus a partner count per level. Each value is set and read
 * on its own, and no total is derived from the others, so totalUserCount need not equal
 * normalMemberCount plus partnerCount. Every field has a plain getter and setter with no range
 * checks.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class PerformanceBean {

    private int totalUserCount;
    private int normalMemberCount;
    private int partnerCount;
    private int courseCount;
    private int policyAnalysisCount;
    private int serverOrderResultCount;
    /**
     * Adopted results are counted separately from serverOrderResultCount; nothing here keeps the
     * adopted count at or below the total.
     */
    private int serverOrderResultAdoptedCount;

    /**
     * One entry per partner level with its name and count; the sum of the counts is never checked
     * against partnerCount.
     */
    private List<PartnerLevelListBean> partnerLevelList;

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(int totalUserCount) {
        this.totalUserCount = totalUserCount;
    }

    public int getNormalMemberCount() {
        return normalMemberCount;
    }

    public void setNormalMemberCount(int normalMemberCount) {
        this.normalMemberCount = normalMemberCount;
    }

    public int getPartnerCount() {
        return partnerCount;
    }

    public void setPartnerCount(int partnerCount) {
        this.partnerCount = partnerCount;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getPolicyAnalysisCount() {
        return policyAnalysisCount;
    }

    public void setPolicyAnalysisCount(int policyAnalysisCount) {
        this.policyAnalysisCount = policyAnalysisCount;
    }

    public int getServerOrderResultCount() {
        return serverOrderResultCount;
    }

    public void setServerOrderResultCount(int serverOrderResultCount) {
        this.serverOrderResultCount = serverOrderResultCount;
    }

    public int getServerOrderResultAdoptedCount() {
        return serverOrderResultAdoptedCount;
    }

    public void setServerOrderResultAdoptedCount(int serverOrderResultAdoptedCount) {
        this.serverOrderResultAdoptedCount = serverOrderResultAdoptedCount;
    }

    public List<PartnerLevelListBean> getPartnerLevelList() {
        return partnerLevelList;
    }

    public void setPartnerLevelList(List<PartnerLevelListBean> partnerLevelList) {
        this.partnerLevelList = partnerLevelList;
    }

    /**
     * One partner level: its name and the number of partners at that level.
     */
    public static class PartnerLevelListBean {
        /**
         * name : 当当
         * count : 3
         */

        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

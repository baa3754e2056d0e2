/*
 * Wraps one page of the organisations the user recommended, with totals per review state. Each
 * organisation holds its name, contact, phone, status and time. Everything is read through getters
 * only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of the organisations the user recommended, with the count of each state.
 */
public class MineRecOrgListBean {

    /**
     * The totals come with the page and are not computed from companyList here, so they can differ
     * from the number of listed entries.
     */
    private int countAll;
    private int countDraft;
    private int countAvailable;
    private int countUnavailable;
    private List<CompanyListBean> companyList;

    public int getCountAll() {
        return countAll;
    }

    public int getCountDraft() {
        return countDraft;
    }

    public int getCountAvailable() {
        return countAvailable;
    }

    public int getCountUnavailable() {
        return countUnavailable;
    }

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    /**
     * A recommended organisation and its review status.
     */
    public static class CompanyListBean {

        private String name;
        private String contactName;
        private String phone;
        /**
         * A string code for the review state.
         */
        private String status;
        /**
         * A long time value, read as stored.
         */
        private long createTime;

        public String getName() {
            return name;
        }

        public String getContactName() {
            return contactName;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

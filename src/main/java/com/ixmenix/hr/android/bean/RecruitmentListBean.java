/*
 * Wraps a list of RecruitBean job postings; each posting holds name, salary range, reward and
 * count fields, company details, tags, a visibility flag and attached resumes, all reached through
 * getters and setters with no derived logic.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class RecruitmentListBean {
    /**
     * No setter exists for this list, so it is null unless filled by reflection; callers iterating
     * it need a null check.
     */
    private List<RecruitBean> data;

    public List<RecruitBean> getData() {
        return data;
    }

    public static class RecruitBean {
        private String name;
        private String job_nature;
        private List<String> tag;
        /**
         * The numeric fields use Integer rather than int, so an absent value stays null instead of
         * 0; reading one into an int or doing arithmetic unboxes it and throws
         * NullPointerException when it is null.
         */
        private Integer points_reward;
        private Integer server_order_id;
        /**
         * Nothing here ensures salary_min does not exceed salary_max; with salary_min 8000 and
         * salary_max null, an expression like salary_max - salary_min fails on unboxing rather
         * than yielding a number.
         */
        private Integer salary_min;
        private Integer salary_max;
        private Integer companyUser;
        private Integer companyServerOrderId;
        private Integer deliveries;
        private Integer result_quantity;
        private String description;
        private Integer commission_amount;
        private String companyName;
        private String companyAvatarUrl;
        private String experience;
        /**
         * Also a boxed Integer, kept apart from salary_min and salary_max with no rule linking
         * them.
         */
        private Integer salary_count;
        private String education;//学历要求

        private Integer recruitment_id;
        /**
         * The accessors are named isVisible and setVisible, so JavaBeans-style introspection sees
         * a property called visible rather than isVisible.
         */
        private boolean isVisible;//可见性
        /**
         * Resumes have a getter but no setter, so this list is null unless filled by reflection.
         */
        private List<ResumeItemBean> resumes;


        public boolean isVisible() {
            return isVisible;
        }

        /**
         * The parameter is named visible, so assigning to isVisible needs no this-prefix.
         */
        public void setVisible(boolean visible) {
            isVisible = visible;
        }

        public List<ResumeItemBean> getResumes() {
            return resumes;
        }

        public Integer getSalary_count() {
            return salary_count;
        }

        public void setSalary_count(Integer salary_count) {
            this.salary_count = salary_count;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public Integer getCommission_amount() {
            return commission_amount;
        }

        public void setCommission_amount(Integer commission_amount) {
            this.commission_amount = commission_amount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyAvatarUrl() {
            return companyAvatarUrl;
        }

        public void setCompanyAvatarUrl(String companyAvatarUrl) {
            this.companyAvatarUrl = companyAvatarUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getSalary_max() {
            return salary_max;
        }

        public void setSalary_max(Integer salary_max) {
            this.salary_max = salary_max;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public Integer getDeliveries() {
            return deliveries;
        }

        public void setDeliveries(Integer deliveries) {
            this.deliveries = deliveries;
        }

        public Integer getRecruitment_id() {
            return recruitment_id;
        }

        public void setRecruitment_id(Integer recruitment_id) {
            this.recruitment_id = recruitment_id;
        }

        public String getJob_nature() {
            return job_nature;
        }

        public void setJob_nature(String job_nature) {
            this.job_nature = job_nature;
        }

        public Integer getPoints_reward() {
            return points_reward;
        }

        public void setPoints_reward(Integer points_reward) {
            this.points_reward = points_reward;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getSalary_min() {
            return salary_min;
        }

        public void setSalary_min(Integer salary_min) {
            this.salary_min = salary_min;
        }

        public Integer getServer_order_id() {
            return server_order_id;
        }

        public void setServer_order_id(Integer server_order_id) {
            this.server_order_id = server_order_id;
        }

        public Integer getCompanyUser() {
            return companyUser;
        }

        public void setCompanyUser(Integer companyUser) {
            this.companyUser = companyUser;
        }

        public Integer getCompanyServerOrderId() {
            return companyServerOrderId;
        }

        public void setCompanyServerOrderId(Integer companyServerOrderId) {
            this.companyServerOrderId = companyServerOrderId;
        }

        public Integer getResult_quantity() {
            return result_quantity;
        }

        public void setResult_quantity(Integer result_quantity) {
            this.result_quantity = result_quantity;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show in this posting.
         */
        public List<String> getTag() {
            return tag;
        }

        /**
         * Stores the caller's list reference as is; later changes to that list show through
         * getTag.
         */
        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}

/*
 * Describes one task with its type (ServerBean) and, for recruitment tasks, its job
 * (RecruitmentBean). The class and both nested classes implement Serializable, so Java
 * serialization can write a task together with its nested objects. Any added field type must be
 * Serializable as well, or writing throws NotSerializableException. ServerOrderListItem extends
 * this class, so list rows and task detail share one layout.
 */
package com.ixmenix.hr.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A task. pointsReward is text ("0" when there is none); state is processing or done and status its
 * display text.
 */
public class TaskDetailServerOrder implements Serializable {

    private int id;
    private String title;
    private String description;
    private long createTime;
    private int participationCount;
    /**
     * Text, not a number: compare it with "0" as a string, and parse it before any arithmetic.
     */
    private String pointsReward;
    private String state;
    private String status;
    private ServerBean server;
    /**
     * Expected only on tasks whose ServerBean formType is recruitment, so check it for null.
     */
    private RecruitmentBean recruitment;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getParticipationCount() {
        return participationCount;
    }

    public String getPointsReward() {
        return pointsReward;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public ServerBean getServer() {
        return server;
    }

    public RecruitmentBean getRecruitment() {
        return recruitment;
    }

    /**
     * The task type; formType recruitment is a job to recommend people for.
     */
    public static class ServerBean implements Serializable {

        private String name;
        private String formType;

        public String getName() {
            return name;
        }

        public String getFormType() {
            return formType;
        }
    }

    /**
     * The job of a recruitment task. Salaries are in thousands.
     */
    public static class RecruitmentBean implements Serializable {

        private String cityName;
        private String experience;
        private String education;
        /**
         * Both bounds are in thousands, so 8 and 12 read as 8,000 to 12,000.
         */
        private int salaryMin;
        private int salaryMax;
        private int salaryCount;
        private String name;
        /**
         * May be null when absent, not only empty.
         */
        private List<String> tags;

        public String getCityName() {
            return cityName;
        }

        public String getExperience() {
            return experience;
        }

        public String getEducation() {
            return education;
        }

        public int getSalaryMin() {
            return salaryMin;
        }

        public int getSalaryMax() {
            return salaryMax;
        }

        public int getSalaryCount() {
            return salaryCount;
        }

        public String getName() {
            return name;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}

/*
 * Extends a task detail with what belongs to one user's part in it: the recruitment job from
 * TaskDetailServerOrder and the resume the user handed in. All task fields come from
 * TaskDetailBean; this class only adds the two objects and their getters. ResumeBean groups the
 * resume's personal data, wishes and attachment.
 */
package com.ixmenix.hr.android.bean;

/**
 * A task the user joined: the task, the user's result and file, and for recruitment tasks the job
 * and the resume handed in.
 */
public class UserJoinTaskBean extends TaskDetailBean {

    private TaskDetailServerOrder.RecruitmentBean recruitment;
    private ResumeBean resume;

    public TaskDetailServerOrder.RecruitmentBean getRecruitment() {
        return recruitment;
    }

    public ResumeBean getResume() {
        return resume;
    }

    /**
     * A resume handed in to a recruitment task. Times are epoch milliseconds; expectedSalary is in
     * thousands.
     */
    public static class ResumeBean {

        private String username;
        private String name;
        /**
         * Birthday, toWorkTime and updateTime are raw longs, so turning them into dates is left to
         * the caller.
         */
        private long birthday;
        private String educationName;
        private String provinceName;
        private String cityName;
        private long toWorkTime;
        /**
         * An int, so with the thousands unit a value of 12 stands for twelve thousand, and
         * fractions of a thousand cannot be carried.
         */
        private int expectedSalary;
        private String currentStatus;
        private long updateTime;
        private AttachmentBean attachment;

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getEducationName() {
            return educationName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public long getToWorkTime() {
            return toWorkTime;
        }

        public int getExpectedSalary() {
            return expectedSalary;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public AttachmentBean getAttachment() {
            return attachment;
        }
    }
}

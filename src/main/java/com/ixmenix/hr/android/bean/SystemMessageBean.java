/*
 * Exposes a list of message entries through a getter. Neither class has setters or constructors,
 * so fields keep their defaults unless something outside these classes assigns them.
 */
package com.ixmenix.hr.android.bean;

import java.io.Serializable;
import java.util.List;

public class SystemMessageBean {

    private List<MessageBean> notificationList;


   public List<MessageBean> getNotificationList() {
        return notificationList;
    }


    /**
     * Implements Serializable, so a single entry can travel as a Serializable extra. The outer
     * class does not implement it, so the whole list cannot travel that way as is.
     */
    public static class MessageBean implements Serializable {

        private String title;
        private String subtitle;
        private String content;
        private String state;
        private String status;
        /**
         * Held as a long, unlike the string fields, and defaults to 0 when unassigned.
         */
        private long createTime;


        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getContent() {
            return content;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

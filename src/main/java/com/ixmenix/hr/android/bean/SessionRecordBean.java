/*
 * Models a session's message history as a list of records, each with its text, time and sender.
 * All fields are read-only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * The messages of a customer-service session.
 */
public class SessionRecordBean {

    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    /**
     * A message; fromUser is who sent it.
     */
    public static class RecordListBean {

        private String content;
        private long createTime;
        /**
         * The class does not sort messages by createTime, so they keep whatever order the list
         * holds.
         */
        private FromUserBean fromUser;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public FromUserBean getFromUser() {
            return fromUser;
        }

        /**
         * The sender; isMe is 1 for the user.
         */
        public static class FromUserBean {

            private String name;
            private String avatarUrl;
            /**
             * An int flag rather than a boolean: 1 marks the user's own message, and any other
             * value a message from someone else.
             */
            private int isMe;

            public String getName() {
                return name;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public int getIsMe() {
                return isMe;
            }
        }
    }
}

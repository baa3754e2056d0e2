/*
 * Holds the message center summary: a total unread count, separate unread counts for reply and
 * check messages, and one item per message type. Each item gives its type, name and icon, together
 * with the latest message of that type. That message carries its state, content and creation time.
 * All access is read-only through getters.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class MessageCenterBean {

    /**
     * unreadCount : 0
     * replyMsgUnreadNum : 0
     * checkMsgUnreadNum : 0
     */

    private int unreadCount;
    private int replyMsgUnreadNum;
    private int checkMsgUnreadNum;
    /**
     * One entry per message type, as in the sample below, each with only its latest message.
     */
    private List<ItemsBean> items;

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getReplyMsgUnreadNum() {
        return replyMsgUnreadNum;
    }

    public int getCheckMsgUnreadNum() {
        return checkMsgUnreadNum;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * type : system
         * name : 系统消息
         * latestMessage : {"createTime":1524018115000,"content":"你的密匙是3333"}
         */

        private String type;
        private String name;
        private String icon;
        /**
         * Holds only the most recent message of this type, not the full history.
         */
        private MessageBean latestMessage;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public MessageBean getLatestMessage() {
            return latestMessage;
        }

        public static class MessageBean {
            /**
             * createTime : 1524018115000
             * content : 你的密匙是3333
             */

            private String state;
            private String content;
            private long createTime;

            public String getContent() {
                return content;
            }


            /**
             * The state is a String, so it is compared as text.
             */
            public String getState() {
                return state;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}

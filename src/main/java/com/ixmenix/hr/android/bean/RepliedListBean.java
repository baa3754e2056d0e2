/*
 * Holds a list of reply entries, each with text content, comment text, a creation time, the topic
 * it belongs to and two people records of one shared type; every level exposes getters only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * 已回答
 */
public class RepliedListBean {


    /**
     * Getter only; the list is null unless filled by reflection.
     */
    private List<MessageBean> qaForumReplyComments;

    public List<MessageBean> getQaForumReplyComments() {
        return qaForumReplyComments;
    }

    public static class MessageBean {


        private String content;
        private String commentContent;
        private TopicBean topic;
        private PublisherBean publisher;
        /**
         * Primitive long, so an entry without a time reads 0 rather than null.
         */
        private long createTime;
        /**
         * The user field reuses PublisherBean, so both people records carry the same name, avatar
         * and member list shape.
         */
        private PublisherBean user;

        public String getContent() {
            return content;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public PublisherBean getPublisher() {
            return publisher;
        }

        public long getCreateTime() {
            return createTime;
        }

        public PublisherBean getUser() {
            return user;
        }

        public static class TopicBean {

            /**
             * The topic id is a long, while the ids in the other beans here are ints.
             */
            private long id;
            private String name;

            private String content;
            private List<UploadFileBean> pictureList;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public List<UploadFileBean> getPictureList() {
                return pictureList;
            }
        }

        public static class PublisherBean {

            private String name;
            private String avatarUrl;

            /**
             * Like the other lists here it has no setter and stays null unless filled by
             * reflection.
             */
            private List<MemberListBean> memberList;

            public List<MemberListBean> getMemberList() {
                return memberList;
            }

            public String getName() {
                return name;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }


        }
    }

}

/*
 * Holds a list of moderation log entries, each describing the review of a topic or a reply. The
 * list sits in a public field and is also returned by its getter. The nested MessageBean
 * implements Serializable, so it can be passed as a serialized extra. Its id and checkTime are
 * boxed and can be null, while the other numeric fields default to 0 when absent.
 */
package com.ixmenix.hr.android.bean;

import java.io.Serializable;
import java.util.List;

public class AuditMessageBean {
    /**
     * qaForumCheckLogs : [{"id":1,"replyIContent":"回复测试","topicName":"当代90后年轻人是否还有自己独特想法","replyId":0,"checkTime":1658044076000,"topicType":"QA","topicId":1,"type":"TOPIC","examineState":"PASS","note":"已通过","topicCreateTime":1658024424000}]
     */

    public List<MessageBean> qaForumCheckLogs;

    public List<MessageBean> getQaForumCheckLogs() {
        return qaForumCheckLogs;
    }

    /**
     * Java serialization writes every non-transient field, so pictureList only serializes if
     * UploadFileBean is Serializable too; otherwise writing a MessageBean fails at runtime.
     */
    public static class MessageBean implements Serializable {
        /**
         * id : 1
         * replyIContent : 回复测试
         * topicName : 当代90后年轻人是否还有自己独特想法
         * replyId : 0
         * checkTime : 1658044076000
         * topicType : QA
         * topicId : 1
         * type : TOPIC
         * examineState : PASS
         * note : 已通过
         * topicCreateTime : 1658024424000
         * replyICreateTime: 123456
         */

        private Integer id;
        private String replyIContent;
        private String topicName;
        private int replyId;
        /**
         * A boxed Long that can be null, unlike topicCreateTime and replyICreateTime, which fall
         * back to 0.
         */
        private Long checkTime;
        private String topicType;
        /**
         * replyId and topicId are primitive ints, so a missing value reads as 0 and cannot be told
         * apart from an ID of 0.
         */
        private int topicId;
        private String type;//审核对象(回复/帖子):[REPLY:回复,TOPIC:帖子]
        private String examineState;//审核结果:[CHECKING:待审核,PASS:审核成功,FAIL:审核失败]
        private String note;//审核备注
        private long topicCreateTime;
        private long replyICreateTime;
        private String topicImage;
        private String replyImage;
        /**
         * Images attached to the reviewed content, separate from the single topicImage and
         * replyImage strings.
         */
        private List<UploadFileBean> pictureList;

        public Integer getId() {
            return id;
        }

        public Long getCheckTime() {
            return checkTime;
        }

        public String getNote() {
            return note;
        }

        public String getExamineState() {
            return examineState;
        }

        public String getType() {
            return type;
        }

        public long getTopicCreateTime() {
            return topicCreateTime;
        }

        public long getReplyICreateTime() {
            return replyICreateTime;
        }

        public int getTopicId() {
            return topicId;
        }

        public int getReplyId() {
            return replyId;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getReplyIContent() {
            return replyIContent;
        }

        public String getTopicImage() {
            return topicImage;
        }

        public List<UploadFileBean> getPictureList() {
            return pictureList;
        }

        public String getReplyImage() {
            return replyImage;
        }

        public String getTopicType() {
            return topicType;
        }
    }
}

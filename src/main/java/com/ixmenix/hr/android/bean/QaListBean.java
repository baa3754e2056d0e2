/*
 * Describes one of the user's own questions or answers for a list row, with its review state,
 * review note and the topic it belongs to.
 */
package com.ixmenix.hr.android.bean;

/**
 * A question or answer of the user's own. type is topic or reply; state is draft, available or
 * rejected and status its display text.
 */
public class QaListBean {

    private String id;
    private String type;
    private String name;
    private String state;
    private String status;
    /**
     * Review feedback, to be read together with state when the item was rejected.
     */
    private String reviewNote;
    private long createTime;
    /**
     * topicName, topicContent and topicImage describe the question the item belongs to, so a reply
     * entry still has its context.
     */
    private String topicName;
    private String topicContent;
    private String topicImage;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getReviewNote() {
        return reviewNote;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public String getTopicImage() {
        return topicImage;
    }
}

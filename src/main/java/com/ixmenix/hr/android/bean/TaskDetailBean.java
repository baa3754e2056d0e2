/*
 * Groups a task, the user's result for it and the attached file into one read-only response.
 */
package com.ixmenix.hr.android.bean;

/**
 * A task with the user's own result and the file handed in.
 */
public class TaskDetailBean {

    private TaskDetailServerOrder serverOrder;
    /**
     * Nothing here links orderResult to serverOrder beyond their sitting in one object.
     */
    private OrderResultBean orderResult;
    private AttachmentBean attachment;

    public TaskDetailServerOrder getServerOrder() {
        return serverOrder;
    }

    public OrderResultBean getOrderResult() {
        return orderResult;
    }

    public AttachmentBean getAttachment() {
        return attachment;
    }

    /**
     * The user's own outcome: status text, description and when it was recorded.
     */
    public static class OrderResultBean {

        private String status;
        private String description;
        private long createTime;

        public String getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

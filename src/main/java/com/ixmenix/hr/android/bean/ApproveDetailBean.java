/*
 * Holds one approval request as read-only data: title, description, task type, requester and
 * resume. The requester reuses the row type of ApproveListBean. The task type and resume wrap
 * types from the task beans in empty subclasses. Only getters exist, so nothing in this class
 * fills the fields.
 */
package com.ixmenix.hr.android.bean;

/**
 * One approval request in full. The resume is there for recruitment tasks, the description for
 * others.
 */
public class ApproveDetailBean {

    private String serverOrderTitle;
    private String description;
    private ServerBean server;
    /**
     * Same participant type as the list rows, so a requester reads the same way in the list and in
     * the detail.
     */
    private ApproveListBean.ParticipantBean participant;
    private ResumeBean resume;

    public String getServerOrderTitle() {
        return serverOrderTitle;
    }

    public String getDescription() {
        return description;
    }

    public ServerBean getServer() {
        return server;
    }

    public ApproveListBean.ParticipantBean getParticipant() {
        return participant;
    }

    public ResumeBean getResume() {
        return resume;
    }

    /**
     * The task type of the request.
     */
    public static class ServerBean extends TaskDetailServerOrder.ServerBean {
    }

    /**
     * The resume handed in for a recruitment task.
     */
    public static class ResumeBean extends UserJoinTaskBean.ResumeBean {
    }
}

/*
 * Carries one page of approval requests as a list of rows, each with an id, title, description,
 * task type and requester. ParticipantBean is also used by ApproveDetailBean for its requester, so
 * a change to it affects both.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of approval requests.
 */
public class ApproveListBean {

    private List<TaskListBean> taskList;

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskListBean {

        /**
         * ApproveDetailBean has no id field, so this row is the only place the request's id
         * appears.
         */
        private int id;
        private String serverOrderTitle;
        private String description;
        /**
         * Uses TaskDetailServerOrder.ServerBean directly, while the detail wraps the same type in
         * its own empty subclass.
         */
        private TaskDetailServerOrder.ServerBean server;
        private ParticipantBean participant;

        public int getId() {
            return id;
        }

        public String getServerOrderTitle() {
            return serverOrderTitle;
        }

        public String getDescription() {
            return description;
        }

        public TaskDetailServerOrder.ServerBean getServer() {
            return server;
        }

        public ParticipantBean getParticipant() {
            return participant;
        }
    }

    /**
     * Who asks for the approval.
     */
    public static class ParticipantBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}

/*
 * Wraps the list of task types used as filters, each ServerListBean pairing an id and name with
 * its formType.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * The task types that tasks are filtered by.
 */
public class PolicyServerListBean {

    private List<ServerListBean> serverList;

    public List<ServerListBean> getServerList() {
        return serverList;
    }

    /**
     * A task type; formType recruitment is a job to recommend people for.
     */
    public static class ServerListBean {

        private int id;
        private String name;
        private String formType;

        /**
         * The public no-arg constructor and the setters on id and name let callers build entries
         * by hand. formType has no setter, so it stays null on such entries.
         */
        public ServerListBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFormType() {
            return formType;
        }
    }
}

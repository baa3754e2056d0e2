/*
 * Wraps one page of the expert's tasks. Each entry is a full TaskDetailServerOrder with one extra
 * result id.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of the expert's tasks.
 */
public class ExpertTaskBean {

    private List<ServerOrderListBean> serverOrderList;

    public List<ServerOrderListBean> getServerOrderList() {
        return serverOrderList;
    }

    /**
     * A task of the expert, with the id of the expert's result.
     */
    public static class ServerOrderListBean extends TaskDetailServerOrder {

        /**
         * An int field, so it reads 0 when never set.
         */
        private int serverOrderResultId;

        public int getServerOrderResultId() {
            return serverOrderResultId;
        }
    }
}

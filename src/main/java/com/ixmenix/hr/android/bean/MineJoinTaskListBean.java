/*
 * Holds the tasks a user has joined: four counters and one result entry per joined service order.
 * The counters are separate fields and are not computed from the list or from each other. In the
 * sample in the class comment, countAll is 3 while confirmed 2, adopted 1 and rejected 1 add up to
 * 4, so the counters need not sum to the total. Each entry pairs an order id with a result id and
 * carries two separate text fields, state and status. Every field has a plain getter and setter
 * with no checks.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class MineJoinTaskListBean {

    /**
     * countAll : 3
     * countConfirmed : 2
     * countAdopted : 1
     * countRejected : 1
     * serverOrderResultList : [{"serverOrderId":1,"serverOrderResultId":1,"serverName":"人才猎头2","serverOrderTitle":"人才猎头服务","participationCount":12,"state":"已确认","status":"未达成","createTime":1523946168000},{"serverOrderId":2,"serverOrderResultId":2,"serverName":"法律服务3","serverOrderTitle":"企划方案大全案派单","participationCount":10,"state":"已拒绝","status":"未完成","createTime":1524018937000},{"serverOrderId":3,"serverOrderResultId":3,"serverName":"自由人对接机构","serverOrderTitle":"听满意度","participationCount":20,"state":"已确认","status":"未达成","createTime":1524020184000}]
     */

    private int countAll;
    /**
     * Counted independently of countAll; no setter here updates any other counter.
     */
    private int countConfirmed;
    private int countAdopted;
    private int countRejected;
    /**
     * Its size is not tied to countAll, and the class never checks one against the other.
     */
    private List<ServerOrderResultListBean> serverOrderResultList;

    public int getCountAll() {
        return countAll;
    }

    public void setCountAll(int countAll) {
        this.countAll = countAll;
    }

    public int getCountConfirmed() {
        return countConfirmed;
    }

    public void setCountConfirmed(int countConfirmed) {
        this.countConfirmed = countConfirmed;
    }

    public int getCountAdopted() {
        return countAdopted;
    }

    public void setCountAdopted(int countAdopted) {
        this.countAdopted = countAdopted;
    }

    public int getCountRejected() {
        return countRejected;
    }

    public void setCountRejected(int countRejected) {
        this.countRejected = countRejected;
    }

    public List<ServerOrderResultListBean> getServerOrderResultList() {
        return serverOrderResultList;
    }

    public void setServerOrderResultList(List<ServerOrderResultListBean> serverOrderResultList) {
        this.serverOrderResultList = serverOrderResultList;
    }

    /**
     * One joined order. serverOrderId identifies the order and serverOrderResultId identifies the
     * result entry; both are ints.
     */
    public static class ServerOrderResultListBean {
        /**
         * serverOrderId : 1
         * serverOrderResultId : 1
         * serverName : 人才猎头2
         * serverOrderTitle : 人才猎头服务
         * participationCount : 12
         * state : 已确认
         * status : 未达成
         * createTime : 1523946168000
         */

        private int serverOrderId;
        private int serverOrderResultId;
        private String serverName;
        private String serverOrderTitle;
        private int participationCount;
        /**
         * state and status are independent text fields. In the sample, state holds the
         * confirmation outcome (confirmed or rejected) and status whether the target was reached
         * or completed, so setting one never changes the other.
         */
        private String state;
        private String status;
        /**
         * Needs a long because the sample value 1523946168000 is far above the int maximum of
         * 2147483647.
         */
        private long createTime;

        public int getServerOrderId() {
            return serverOrderId;
        }

        public void setServerOrderId(int serverOrderId) {
            this.serverOrderId = serverOrderId;
        }

        public int getServerOrderResultId() {
            return serverOrderResultId;
        }

        public void setServerOrderResultId(int serverOrderResultId) {
            this.serverOrderResultId = serverOrderResultId;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getServerOrderTitle() {
            return serverOrderTitle;
        }

        public void setServerOrderTitle(String serverOrderTitle) {
            this.serverOrderTitle = serverOrderTitle;
        }

        public int getParticipationCount() {
            return participationCount;
        }

        public void setParticipationCount(int participationCount) {
            this.participationCount = participationCount;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}

/*
 * Wraps one page of points changes with the available balance. The balance is a long while each
 * change is an int.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of points changes and the points available.
 */
public class IntegralListBean {

    private long integralAvailable;
    private List<ChangeListBean> changeList;

    public long getIntegralAvailable() {
        return integralAvailable;
    }

    public List<ChangeListBean> getChangeList() {
        return changeList;
    }

    /**
     * A points change: positive is income, negative spending.
     */
    public static class ChangeListBean {

        private String name;
        private String remark;
        /**
         * Signed, so one field gives both size and direction. For example, 20 adds twenty points
         * and -50 takes fifty away.
         */
        private int changeAmount;
        private long createTime;

        /**
         * name and remark are display text only.
         */
        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getChangeAmount() {
            return changeAmount;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

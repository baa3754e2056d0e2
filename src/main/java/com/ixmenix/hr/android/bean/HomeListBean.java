/*
 * Groups home list item types as nested subclasses. ActivityBean and PolicyAnalysisBean add
 * nothing to their parents. ServerOrderBean adds a reward amount to a task.
 */
package com.ixmenix.hr.android.bean;

/**
 * Home lists by kind.
 */
public class HomeListBean {

    /**
     * The parent is named in full because this nested class has the same simple name,
     * ActivityBean.
     */
    public static class ActivityBean extends com.ixmenix.hr.android.bean.ActivityBean {
    }

    public static class PolicyAnalysisBean extends PolicyListItemBean {
    }

    public static class ServerOrderBean extends TaskDetailServerOrder {

        /**
         * A money amount held as a double.
         */
        private double amountReward;

        public double getAmountReward() {
            return amountReward;
        }
    }
}

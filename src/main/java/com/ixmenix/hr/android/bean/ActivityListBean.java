package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of activities.
 */
public class ActivityListBean {

    private List<com.ixmenix.hr.android.bean.ActivityBean> activityList;

    public List<com.ixmenix.hr.android.bean.ActivityBean> getActivityList() {
        return activityList;
    }

    /**
     * The list item under the name the list adapter uses.
     */
    public static class ActivityBean extends com.ixmenix.hr.android.bean.ActivityBean {
    }
}

package com.ixmenix.hr.android.bean;

/**
 * Result of an activity sign-up or a new question. order is null when nothing has to be paid.
 */
public class ActivityApplyBean {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }
}

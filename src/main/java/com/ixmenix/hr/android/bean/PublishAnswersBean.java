/*
 * Pairs an int id with an OrderBean; only the id can be set through a method.
 */
package com.ixmenix.hr.android.bean;

public class PublishAnswersBean {


    private int id;
    private OrderBean orderBean;

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

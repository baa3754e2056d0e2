/*
 * Carries one id as an int, read through its getter; it has the same shape as CommBean.
 */
package com.ixmenix.hr.android.bean;

/**
 * The id of the favourite just added.
 */
public class IdDataBean {

    private int id;

    public int getId() {
        return id;
    }
}

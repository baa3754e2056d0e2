/*
 * Carries the single id of a newly created item, read through its getter.
 */
package com.ixmenix.hr.android.bean;

/**
 * The id of what was just created.
 */
public class CommBean {

    private int id;

    public int getId() {
        return id;
    }
}

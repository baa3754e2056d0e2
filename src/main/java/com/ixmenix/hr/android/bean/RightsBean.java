/*
 * Carries the rights and duties HTML in description, read-only.
 */
package com.ixmenix.hr.android.bean;

/**
 * Rights and duties text (html).
 */
public class RightsBean {

    private String description;

    public String getDescription() {
        return description;
    }
}

/*
 * Carries the id of a newly opened session, read-only.
 */
package com.ixmenix.hr.android.bean;

/**
 * The customer-service session just opened.
 */
public class StartSessionBean {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}

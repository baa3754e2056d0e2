/*
 * Carries the single playAuth value the course video player needs, read through its getter.
 */
package com.ixmenix.hr.android.bean;

/**
 * What the player needs to play a course video.
 */
public class CoursePlayAuthBean {

    private String playAuth;

    public String getPlayAuth() {
        return playAuth;
    }
}

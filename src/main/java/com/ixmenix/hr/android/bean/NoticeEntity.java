/*
 * Carries one announcement's text, read only through getContent.
 */
package com.ixmenix.hr.android.bean;

/**
 * An announcement.
 */
public class NoticeEntity {

    private String content;

    public String getContent() {
        return content;
    }
}

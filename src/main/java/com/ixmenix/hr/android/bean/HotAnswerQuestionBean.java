/*
 * Extends PolicyListItemBean with the publisher's name and avatar URL as two read-only fields.
 */
package com.ixmenix.hr.android.bean;

/**
 * A question of the question lists, with its publisher's name and avatar beside the topic fields.
 */
public class HotAnswerQuestionBean extends PolicyListItemBean {

    /**
     * Flat fields, not the nested PublisherBean that courses use.
     */
    private String publisherName;
    private String publisherAvatarUrl;

    public String getPublisherName() {
        return publisherName;
    }

    public String getPublisherAvatarUrl() {
        return publisherAvatarUrl;
    }
}

/*
 * An immutable tab descriptor with two constructors, one without search text and one with it.
 */
package com.ixmenix.hr.android.bean;

/**
 * A tab: its title and the source (list kind) it shows, with the search text where there is one.
 */
public class HomeTitleBean {

    private String title;
    private String source;
    private String search;

    /**
     * search stays null here, so code calling getSearch must allow for null.
     */
    public HomeTitleBean(String title, String source) {
        this.title = title;
        this.source = source;
    }

    /**
     * Use this one when the tab's list is filtered by search text.
     */
    public HomeTitleBean(String title, String source, String search) {
        this.title = title;
        this.source = source;
        this.search = search;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getSearch() {
        return search;
    }
}

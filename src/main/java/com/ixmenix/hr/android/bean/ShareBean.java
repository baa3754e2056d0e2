/*
 * Mutable holder for a share's four values. Every field has a setter, so a screen can fill in
 * title and desc after the link and poster arrive.
 */
package com.ixmenix.hr.android.bean;

/**
 * What a share sends: the link, the poster, and the title and description the screen adds.
 */
public class ShareBean {

    private String shareUrl;
    private String posterUrl;
    private String title;
    /**
     * The share description, stored with no length or null check.
     */
    private String desc;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

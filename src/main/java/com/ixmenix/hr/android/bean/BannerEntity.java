/*
 * Describes one banner: display images for the app and the web, plus a target given by a type, a
 * numeric ID and URLs. The fields are filled from outside and read through getters.
 */
package com.ixmenix.hr.android.bean;

public class BannerEntity {
    private String id;
    private String name;
    private String imageUrl;
    private String webImageUrl;
    private String targetType;
    /**
     * A primitive int, so a banner without a target ID reads as 0.
     */
    private int targetId;
    private String targetUrl;
    /**
     * A second link kept beside targetUrl; the type in targetType decides which field a caller
     * uses.
     */
    private String xiaoeUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebImageUrl() {
        return webImageUrl;
    }

    public String getTargetType() {
        return targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getXiaoeUrl() {
        return xiaoeUrl;
    }
}

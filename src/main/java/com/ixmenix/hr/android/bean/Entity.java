package com.ixmenix.hr.android.bean;

/**
 * Holds a user's points, unread message count, lottery count, poster and promotion URLs, role tag
 * and two view flags, read through getters. Only the lucky draw count has a setter.
 */
public class Entity {

    private int luckyDrawFrequency;  //抽奖次数

    private boolean enterpriseView;//企业个人都会有这个字段，true为展示banner和抽奖相关东西

    private String posterUrl;   //个人海报 url
    private String recommendUrl;  //个人推广链接

    /**
     * Points are a long, while integralReward is an int.
     */
    private long integralAvailable;     //积分

    private String roleTag;  //身份标签

    private boolean personalView;  //看是否有这个字段 有的就是个人

    private int id;
    private int unreadCount; //未读消息数

    /**
     * Kept as a String rather than a boolean, so callers compare its text.
     */
    private String signedIn;  //今日是否签到


    private int favoriteId;

    private int integralReward;

    public int getLuckyDrawFrequency() {
        return luckyDrawFrequency;
    }

    /**
     * The only setter, so the draw count is the one value that can be changed after the object is
     * filled.
     */
    public void setLuckyDrawFrequency(int luckyDrawFrequency) {
        this.luckyDrawFrequency = luckyDrawFrequency;
    }

    public int getIntegralReward() {
        return integralReward;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPersonalView() {
        return personalView;
    }

    public boolean isEnterpriseView() {
        return enterpriseView;
    }

    public int getId() {
        return id;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public long getIntegralAvailable() {
        return integralAvailable;
    }

    public String getSignedIn() {
        return signedIn;
    }

    public String getRoleTag() {
        return roleTag;
    }
}

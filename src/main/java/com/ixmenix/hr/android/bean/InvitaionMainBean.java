/*
 * Holds one user's invitation summary: the invitation code, poster and share URLs, the reward
 * points on offer and the total earned. Everything is read through getters only.
 */
package com.ixmenix.hr.android.bean;

public class InvitaionMainBean {

    private String code;   //编号

    private String posterUrl;

    private String shareUrl;

    private int changeAmount; //可获取的奖励积分

    private int count;   //共获取的

    public String getPosterUrl() {
        return posterUrl;
    }

    public int getCount() {
        return count;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getChangeAmount() {
        return changeAmount;
    }

    public String getCode() {
        return code;
    }
}

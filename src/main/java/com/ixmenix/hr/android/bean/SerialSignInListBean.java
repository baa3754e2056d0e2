/*
 * Holds two strings, a signed-in value and a reward amount, readable only through getters.
 */
package com.ixmenix.hr.android.bean;

public class SerialSignInListBean {
    //累计签到X天
    private String signedIn;
    //奖励
    private String rewardsAmount;

    public String getRewardsAmount() {
        return rewardsAmount;
    }

    public String getSignedIn() {
        return signedIn;
    }
}

/*
 * Holds one task record as four string fields, written through setters and read through getters.
 * Count and amount values stay text here, so a caller must parse them before doing any arithmetic.
 */
package com.ixmenix.hr.android.bean;

public class SignTaskBean {

    private String name;
    private String rewardsAmount;
    private String finishedCount;
    private String type;

    public void setName(String name) {
        this.name = name;
    }

    public void setRewardsAmount(String rewardsAmount) {
        this.rewardsAmount = rewardsAmount;
    }

    public void setFinishedCount(String finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getRewardsAmount() {
        return rewardsAmount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public String getType() {
        return type;
    }
}

/*
 * Collects sign-in data: the consecutive-day count and available points as strings, the list of
 * per-day entries, and ten SignTaskBean records, one per task kind, all read through getters only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class SignEntity {
    //连续签到天数
    private String serialSignDays;

    //我的积分
    private String integralAvailable;
    //连续签到
    private List<SerialSignInListBean> serialSignInList;
    /**
     * With no setters, each task record stays null unless filled by reflection, so callers check
     * each one before use.
     */
    private SignTaskBean recommendResume;


    private SignTaskBean signIn;//签到
    private SignTaskBean recommendPartner;//推荐合伙人
    private SignTaskBean newResume;//简历入库
    /**
     * 完善个人信息
     */
    private SignTaskBean personalInfoComplete;

    private SignTaskBean resourceAdopted;//发布的资源被采用
    private SignTaskBean QAForumReplyAdopted;//回答被采用

    private SignTaskBean newQAForumTopic;//发布提问
    private SignTaskBean publishCourse;//发布课程

    private SignTaskBean newCourse;

    public String getSerialSignDays() {
        return serialSignDays;
    }


    public String getIntegralAvailable() {
        return integralAvailable;
    }


    public List<SerialSignInListBean> getSerialSignInList() {
        return serialSignInList;
    }


    public SignTaskBean getPersonalInfoComplete() {
        return personalInfoComplete;
    }

    public SignTaskBean getSignIn() {
        return signIn;
    }

    public SignTaskBean getRecommendPartner() {
        return recommendPartner;
    }

    public SignTaskBean getNewQAForumTopic() {
        return newQAForumTopic;
    }

    public SignTaskBean getQAForumReplyAdopted() {
        return QAForumReplyAdopted;
    }

    public SignTaskBean getNewResume() {
        return newResume;
    }

    public SignTaskBean getRecommendResume() {
        return recommendResume;
    }

    public SignTaskBean getResourceAdopted() {
        return resourceAdopted;
    }


    /**
     * Returns newCourse, which is a separate field from publishCourse; the two are never merged
     * here.
     */
    public SignTaskBean getNewCourse() {
        return newCourse;
    }

    public SignTaskBean getPublishCourse() {
        return publishCourse;
    }
}

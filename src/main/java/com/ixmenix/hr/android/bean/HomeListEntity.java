package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * Holds the home screen data: a search hint, unread count, check-in flag, carousel banners,
 * announcements, an advertisement block, hot courses and a customer service account. All of it is
 * exposed through getters only.
 */
public class HomeListEntity  {

    private String searchTip;

    /**
     * A String here, unlike the int count in Entity, so it must be parsed before it is used as a
     * number.
     */
    private String unreadCount;

    private String signedIn;

    private List<BannerEntity> carouselList;

    private List<NoticeEntity> announcementList;

    private AdCenterEntity advOneTwo;

    private List<CourseEntity> hotCourse;

    private String serviceWechatAccount;  //客服微信

    public String getSearchTip() {
        return searchTip;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public String getSignedIn() {
        return signedIn;
    }

    public List<BannerEntity> getCarouselList() {
        return carouselList;
    }

    public List<NoticeEntity> getAnnouncementList() {
        return announcementList;
    }

    public AdCenterEntity getAdvOneTwo() {
        return advOneTwo;
    }

    public List<CourseEntity> getHotCourse() {
        return hotCourse;
    }

    public String getServiceWechatAccount() {
        return serviceWechatAccount;
    }
}

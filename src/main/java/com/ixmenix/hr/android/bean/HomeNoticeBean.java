/*
 * Wraps one page of announcements. Each entry is a NoticeEntity plus a creation time, read through
 * getters.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of announcements.
 */
public class HomeNoticeBean {

    private List<AnnouncementListBean> announcementList;

    public List<AnnouncementListBean> getAnnouncementList() {
        return announcementList;
    }

    /**
     * An announcement, the same record as NoticeEntity, with its time.
     */
    public static class AnnouncementListBean extends NoticeEntity {

        /**
         * Not part of NoticeEntity, so only these list entries carry it.
         */
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }
    }
}

/*
 * Wraps one page of notifications together with the unread count. Each notification reuses
 * SystemMessageBean.MessageBean unchanged.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of notifications and the unread count.
 */
public class MessageBean {

    /**
     * Comes with the page and is not counted from notificationList here.
     */
    private int unreadCount;
    private List<NotificationListBean> notificationList;

    public int getUnreadCount() {
        return unreadCount;
    }

    public List<NotificationListBean> getNotificationList() {
        return notificationList;
    }

    /**
     * A notification, the same record as SystemMessageBean.MessageBean.
     */
    public static class NotificationListBean extends SystemMessageBean.MessageBean {
    }
}

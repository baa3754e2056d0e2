/*
 * Holds the list of users reached through sharing. Each user has an avatar URL, creation time,
 * name and state, all read-only through getters.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class InvitaionListBean {


    private List<UserBean> userShare;

    public List<UserBean> getUserShare() {
        return userShare;
    }

    public static class UserBean {
        private String avatarUrl;
        private long createTime;
        private String name;
        /**
         * A String, so states are compared as text, not as numbers.
         */
        private String state;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }
    }

}

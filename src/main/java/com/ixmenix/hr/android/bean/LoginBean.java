/*
 * Holds the result of signing in: the token, the user's id, name, phone and role tag, and a member
 * list. Everything is read through getters only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * The signed-in user and the token later requests send.
 */
public class LoginBean {

    /**
     * The token value itself, as returned; it is sent on later requests.
     */
    private String authorization;
    private int id;
    private String name;
    private String phone;
    /**
     * The role as a string tag.
     */
    private String roleTag;
    private List<MemberListBean> memberList;

    public String getAuthorization() {
        return authorization;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoleTag() {
        return roleTag;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }
}

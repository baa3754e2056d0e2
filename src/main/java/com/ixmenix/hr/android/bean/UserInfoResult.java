/*
 * A response envelope that pairs a string status code and message with a UserInfoBean payload,
 * exposed through getters only.
 */
package com.ixmenix.hr.android.bean;

public class UserInfoResult {

    private String code;
    private String message;
    private UserInfoBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserInfoBean getData() {
        return data;
    }
}

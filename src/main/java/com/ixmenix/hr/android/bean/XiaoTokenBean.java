/*
 * Holds a token key, a token value and a long expiry value. All three are exposed through getters
 * only.
 */
package com.ixmenix.hr.android.bean;

public class XiaoTokenBean {

    private String tokenKey;
    private String tokenValue;
    private long expiresIn;

    public String getTokenKey() {
        return tokenKey;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}

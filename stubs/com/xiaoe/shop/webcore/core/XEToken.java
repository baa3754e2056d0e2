// Small working replacement for the XiaoE shop web SDK (not served by a registry): only the members this project calls.
package com.xiaoe.shop.webcore.core;

/**
 * The shop's login token: a cookie name and its value.
 */
public class XEToken {
    final String tokenKey;
    final String tokenValue;

    public XEToken(String tokenKey, String tokenValue) {
        this.tokenKey = tokenKey;
        this.tokenValue = tokenValue;
    }
}

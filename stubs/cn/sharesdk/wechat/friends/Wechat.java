// Plain stand-in for the ShareSDK share service (a service that can't be had here): lets the project's code run; every share reports through the listener's onError that nothing was sent.
package cn.sharesdk.wechat.friends;

/**
 * WeChat friends as a share target.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}

// Plain stand-in for the ShareSDK share service (a service that can't be had here): lets the project's code run; every share reports through the listener's onError that nothing was sent.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}

// Plain stand-in for the ShareSDK share service (a service that can't be had here): lets the project's code run; every share reports through the listener's onError that nothing was sent.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}

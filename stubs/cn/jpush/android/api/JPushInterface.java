// Plain stand-in for the JPush push SDK (a push service that can't be had here): lets the project's code run; it registers nowhere and no push ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * The flag is ignored here; JPush itself uses it to switch its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}

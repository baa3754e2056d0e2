// Plain stand-in for the MobSDK share service (a service that can't be had here): lets the project's code run; set-up does nothing and every share reports that nothing was sent.
package com.mob;

import android.content.Context;

public class MobSDK {

    /**
     * The callback, when given, is told that the grant was recorded.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static void init(Context context) {
    }
}

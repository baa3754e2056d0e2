// Plain stand-in for the MobSDK share service (a service that can't be had here): lets the project's code run; set-up does nothing and every share reports that nothing was sent.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T result);
}

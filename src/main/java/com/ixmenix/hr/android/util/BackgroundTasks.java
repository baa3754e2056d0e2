/*
 * Lazily creates one shared instance whose Handler is bound to the main looper, so any thread can
 * route a Runnable to the UI thread through runOnUiThread.
 */
package com.ixmenix.hr.android.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work over to the main thread, for callbacks that arrive on other threads.
 */
public class BackgroundTasks {

    private static BackgroundTasks instance;

    /**
     * Bound to the main looper when created, so posted work always runs on the UI thread,
     * whichever thread created the instance.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void initInstance() {
        // Later calls keep the first instance.
        if (instance == null) {
            instance = new BackgroundTasks();
        }
    }

    /**
     * Creates the instance if initInstance has not run yet.
     */
    public static BackgroundTasks getInstance() {
        initInstance();
        return instance;
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public void runOnUiThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is already on the main thread; running
        // directly there avoids waiting a turn of the message loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }
}

/*
 * Keeps one application-wide context in a static field.
 */
package com.ixmenix.baselib.utils;

import android.content.Context;

/**
 * Holds the application context for utilities that take none; App calls init first thing.
 */
public class ContextUtils {

    private static Context context;

    public static void init(Context context) {
        // The application context outlives any activity passed in, so keeping it holds no screen.
        ContextUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

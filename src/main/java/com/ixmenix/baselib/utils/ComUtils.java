/*
 * Reads the app's version name and code from its own package info, with fallbacks when that lookup
 * fails.
 */
package com.ixmenix.baselib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * This app's version, as the package manager reports it.
 */
public class ComUtils {

    private static PackageInfo packageInfo() {
        // Needs ContextUtils.init to have run; before that the context is null.
        Context context = ContextUtils.getContext();
        try {
            // Flags 0 asks for no extra parts of the package info, only the basic fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * "" when the package is not found.
     */
    public static String versionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 0 when the package is not found.
     */
    public static int versionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }
}

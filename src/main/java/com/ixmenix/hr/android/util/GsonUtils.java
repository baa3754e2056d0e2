/*
 * Lazily creates one holder so that callers share a single Gson with default settings instead of
 * building one each time.
 */
package com.ixmenix.hr.android.util;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public class GsonUtils {

    private static GsonUtils instance;
    private final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        if (instance == null) {
            instance = new GsonUtils();
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}

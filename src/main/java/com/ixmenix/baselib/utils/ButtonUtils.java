/*
 * Detects clicks that follow each other too closely.
 */
package com.ixmenix.baselib.utils;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Shared by all buttons: a click within 500 ms of any other one counts as fast.
     */
    private static long lastClickTime;

    /**
     * True when the previous click was less than 500 ms ago; every call counts as a click.
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}

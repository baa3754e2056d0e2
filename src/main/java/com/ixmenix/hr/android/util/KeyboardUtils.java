/*
 * Infers the soft keyboard from window geometry: the gap between the root view's height and the
 * bottom of the visible display frame is taken as the area the keyboard covers. isKeyboardShown
 * compares that gap with a dp threshold. getSupportSoftInputHeight subtracts the navigation bar
 * from it to get a height in pixels.
 */
package com.ixmenix.hr.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具：隐藏键盘、判断键盘是否弹出、取键盘高度
 */
public class KeyboardUtils {

    /**
     * A covered height above this (in dp) counts as the keyboard, smaller ones are bars.
     */
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    public static void hideKeyInput(Activity activity) {
        // Falls back to the decor view so that a window token exists even when nothing has focus.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the part of the window covered at the bottom is taller than a bar could be.
     */
    public static boolean isKeyboardShown(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = rootView.getRootView().getHeight() - r.bottom;
        // The dp threshold is scaled by density: at density 3.0, 100 dp is 300 px, so a 126 px gap
        // (a bar) gives false and a 900 px gap gives true.
        return heightDiff > KEYBOARD_MIN_HEIGHT_DP * rootView.getResources().getDisplayMetrics().density;
    }

    /**
     * 键盘高度（px）：窗口被遮住的高度减去导航栏高度，键盘没弹出时为 0
     */
    public static int getSupportSoftInputHeight(Activity activity) {
        Rect r = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        int softInputHeight = decorView.getRootView().getHeight() - r.bottom;
        // Example: a 2340 px root, a visible bottom at 1380 and a 126 px navigation bar give 2340
        // - 1380 - 126 = 834 px.
        softInputHeight -= getNavigationBarHeight(activity);
        // Clamped so that a navigation bar taller than the gap gives 0 instead of a negative
        // height.
        return Math.max(softInputHeight, 0);
    }

    private static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // getMetrics reports the usable height and getRealMetrics the full display, so their
        // difference is the navigation bar: 2340 real and 2214 usable give 126.
        return Math.max(realHeight - usableHeight, 0);
    }
}

package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Moves a view below a transparent status bar: by its top margin, or by its top padding (a view
 * of fixed height grows by the same amount). extendTop is added in pixels.
 */
public class StateBarUtils {

    public static void setStatusBarMargin(Activity activity, View view, int extendTop) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += ImmersionBar.getStatusBarHeight(activity) + extendTop;
            view.setLayoutParams(lp);
        }
    }

    public static void setStatusBarPadding(Activity activity, View view, int extendTop) {
        int top = ImmersionBar.getStatusBarHeight(activity) + extendTop;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += top;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top, view.getPaddingRight(), view.getPaddingBottom());
    }
}

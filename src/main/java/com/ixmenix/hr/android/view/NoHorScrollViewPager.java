/*
 * A ViewPager that takes no part in touch handling. It never intercepts and never consumes
 * touches, so pages change only through setCurrentItem, which always switches without animation.
 */
package com.ixmenix.hr.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动切换的 ViewPager，只通过 Tab 或代码切页。
 */
public class NoHorScrollViewPager extends ViewPager {

    public NoHorScrollViewPager(Context context) {
        super(context);
    }

    public NoHorScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Touches go on to the page content instead of turning the page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here as well sends a touch that reaches the pager itself back to its
        // parent, instead of using it to drag pages.
        return false;
    }

    /**
     * Tab switches jump straight to the page without the sliding animation.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}

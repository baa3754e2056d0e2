/*
 * Wraps the platform NumberPicker so that listeners receive this subclass and can tell which value
 * changes happen mid-scroll. The constructor installs the single platform value listener and
 * scroll listener. The scroll listener keeps mScrollState current, and the value listener reads it
 * to decide whether the in-scrolling listener also hears a change. setOnScrollListener replaces
 * the platform scroll listener with one that still updates mScrollState, so the tracking survives
 * a caller's own listener.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚轮选择器：在系统 NumberPicker 上加按新数据刷新，监听回调里给出的是这个类。
 * The value runs from 0 to the number of displayed values less one.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        void onScrollStateChange(NumberPicker view, int scrollState);
    }

    /**
     * Told of every value passed while the wheel is still turning.
     */
    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPicker picker, int oldVal, int newVal);
    }

    private OnValueChangeListener mOnValueChangeListener;
    private OnValueChangeListenerInScrolling mOnValueChangeListenerInScrolling;
    /**
     * This is the last scroll state reported by the platform. It starts idle, so a value set in
     * code before any scroll reaches only the plain listener.
     */
    private int mScrollState = android.widget.NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps the inner edit field from taking focus. Turning off
        // wrapping stops the wheel at its first and last values instead of going round.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        super.setOnScrollListener((picker, scrollState) -> mScrollState = scrollState);
        super.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // A change made during a scroll reaches both listeners, the in-scrolling one first.
            if (mScrollState != android.widget.NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
                    && mOnValueChangeListenerInScrolling != null) {
                mOnValueChangeListenerInScrolling.onValueChangeInScrolling(this, oldVal, newVal);
            }
            if (mOnValueChangeListener != null) {
                mOnValueChangeListener.onValueChange(this, oldVal, newVal);
            }
        });
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        mOnValueChangeListenerInScrolling = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        super.setOnScrollListener((picker, scrollState) -> {
            mScrollState = scrollState;
            if (listener != null) {
                listener.onScrollStateChange(this, scrollState);
            }
        });
    }

    /**
     * Shows the new values from the first one. An empty array leaves the wheel as it was.
     */
    public void refreshByNewDisplayedValues(String[] displayedValues) {
        if (displayedValues == null || displayedValues.length == 0) {
            return;
        }
        // The old values must go first: the range may not shrink below what is displayed.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(displayedValues.length - 1);
        setDisplayedValues(displayedValues);
        // Selecting 0 puts the wheel on the first new value. For example, three values give a
        // range of 0 to 2.
        setValue(0);
    }
}

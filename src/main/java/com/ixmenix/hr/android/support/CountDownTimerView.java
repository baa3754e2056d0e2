/*
 * Adds nothing to GreenDownTimerView: each constructor passes its arguments straight to the
 * matching superclass constructor, so the view behaves exactly like its parent under its own class
 * name.
 */
package com.ixmenix.hr.android.support;

import android.content.Context;
import android.util.AttributeSet;

import com.ixmenix.hr.android.view.GreenDownTimerView;

/**
 * 活动报名倒计时，天/时/分/秒的显示和计时同 GreenDownTimerView。
 */
public class CountDownTimerView extends GreenDownTimerView {

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Blocks every touch that reaches it. onTouchEvent always reports the event as handled, so no
 * touch on the overlay falls through to the views beneath it, while child views inside the overlay
 * still get their own touches first.
 */
package com.ixmenix.hr.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 资料未购买时盖在预览内容上的遮罩：它本身吃掉触摸，下面的内容不能滑动或点击，里面的按钮照常可点。
 */
public class CustomView extends FrameLayout {

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}

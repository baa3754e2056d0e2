/*
 * FrameLayout that, only when built through the three-argument constructor, registers a
 * global-layout listener on its view tree; the listener's callback has an empty body.
 */
package com.ixmenix.hr.android.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardEmptyLayout extends FrameLayout {


    public KeyboardEmptyLayout(Context context) {
        super(context);
    }

    public KeyboardEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
    }


    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
        }
    }
}

/*
 * NestedScrollView that judges each gesture as horizontal or vertical and intercepts only the
 * vertical ones, so horizontally scrolling children keep their touches. setNeedScroll can switch
 * vertical interception off.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class HomeNestedScrollView extends NestedScrollView {

    /**
     * When false, a vertical move is not intercepted here and is left to the children.
     */
    private boolean isNeedScroll = true;
    private float distanceX;
    private float distanceY;
    private float startX;
    private float startY;
    private boolean mIsHorDragger;
    private final int mTouchSlop;

    public HomeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public HomeNestedScrollView(Context context) {
        this(context, null);
    }

    public HomeNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is compared unmasked, so pointer events such as a second finger going down
        // match no case and go straight to the base class.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                distanceX = distanceY = 0f;
                mIsHorDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, it stays so until the next DOWN, UP or
                // CANCEL.
                if (mIsHorDragger) {
                    return false;
                }
                final float curX = ev.getX();
                final float curY = ev.getY();
                if (curY == startY && curX == startX) {
                    return false;
                }

                // Distances add up over the gesture because the start point moves to each new
                // point. A first move of 3 px across and 1 px down marks the gesture horizontal at
                // once, while 1 across and 4 down returns isNeedScroll.
                distanceX += Math.abs(curX - startX);
                distanceY += Math.abs(curY - startY);
                startX = curX;
                startY = curY;

                if (distanceX > distanceY) {
                    mIsHorDragger = true;
                    return false;
                }

                return isNeedScroll;
            case MotionEvent.ACTION_CANCEL:
                mIsHorDragger = false;
                break;
            case MotionEvent.ACTION_UP:
                mIsHorDragger = false;
                break;

        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedScroll(boolean needScroll) {
        this.isNeedScroll = needScroll;
    }
}

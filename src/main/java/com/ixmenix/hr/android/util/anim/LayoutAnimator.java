/*
 * Animates a view's height by running an integer ValueAnimator from start to end and writing each
 * frame's value into the view's layout params. The returned animator is not started; the caller
 * sets its duration and starts it.
 */
package com.ixmenix.hr.android.util.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class LayoutAnimator {
    public static Animator ofHeight(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new LayoutHeightUpdateListener(view));
        return animator;
    }

    public static class LayoutHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final View _view;

        public LayoutHeightUpdateListener(View view) {
            _view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ViewGroup.LayoutParams layoutParams = _view.getLayoutParams();
            // The view must already have layout params, normally from being added to a parent, and
            // setLayoutParams is called again so the new height is applied.
            layoutParams.height = (Integer) animation.getAnimatedValue();
            _view.setLayoutParams(layoutParams);
        }
    }

}

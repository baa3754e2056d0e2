/*
 * Animates list rows open and closed by changing the height of each row's expand view through
 * LayoutAnimator, while KeepOneH tracks which adapter position is open. bind restores that state
 * without animation when a row is bound. toggle changes it, closing the previously open row if it
 * is still laid out and turning the arrows. Every animation ends with the height back at
 * WRAP_CONTENT, so later content changes size the row normally.
 */
package com.ixmenix.hr.android.util.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Expanding and collapsing list rows, with at most one row open at a time.
 */
public class ExpandableViewHoldersUtil {

    private static final int DURATION = 200;

    /**
     * A row holder that names the view which is shown when the row is open.
     */
    public interface Expandable {
        View getExpandView();
    }

    /**
     * Keeps one row open: opening a row closes the one opened before it.
     */
    public static class KeepOneH<VH extends RecyclerView.ViewHolder & Expandable> {
        /**
         * Adapter position of the open row, -1 when all are closed.
         */
        private int opened = -1;
        /**
         * Arrow of the open row, turned back when that row closes.
         */
        private View openedArrow;

        /**
         * Shows the row open or closed without animation, as it was left.
         */
        public void bind(VH holder, int pos) {
            // Recycled holders must have their state reset here; otherwise a reused view would
            // keep the expansion of the position it showed before.
            if (pos == opened) {
                open(holder.getExpandView(), false);
            } else {
                close(holder.getExpandView(), false);
            }
        }

        /**
         * Opens a closed row or closes the open one. The arrow is turned half round while the row
         * is open.
         */
        @SuppressWarnings("unchecked")
        public void toggle(VH holder, View arrow) {
            int position = holder.getAdapterPosition();
            // Tapping the open row again closes it and leaves every row closed.
            if (opened == position) {
                opened = -1;
                close(holder.getExpandView(), true);
                rotate(arrow, 0);
                openedArrow = null;
                return;
            }
            int previous = opened;
            opened = position;
            // The old row is looked up only while it is laid out in this RecyclerView; if it has
            // scrolled away, bind closes it without animation when it is bound again.
            if (previous >= 0 && holder.itemView.getParent() instanceof RecyclerView) {
                RecyclerView.ViewHolder old = ((RecyclerView) holder.itemView.getParent()).findViewHolderForAdapterPosition(previous);
                if (old != null) {
                    close(((VH) old).getExpandView(), true);
                }
            }
            // The previously open row's arrow turns back to 0, unless it is the same arrow that is
            // about to turn to 180.
            if (openedArrow != null && openedArrow != arrow) {
                rotate(openedArrow, 0);
            }
            open(holder.getExpandView(), true);
            // A 180 degree turn points the arrow the other way while the row is open; 0 restores
            // it.
            rotate(arrow, 180);
            openedArrow = arrow;
        }
    }

    private static void rotate(View arrow, float degrees) {
        if (arrow != null) {
            // animate() starts from the view's current rotation, so a tap during a turn reverses
            // it from where it is.
            arrow.animate().rotation(degrees).setDuration(DURATION).start();
        }
    }

    private static void open(final View view, boolean animate) {
        view.setVisibility(View.VISIBLE);
        if (!animate) {
            // WRAP_CONTENT lets the view take its natural height without being measured.
            setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        // Measures the wrapped height at the parent's width, then grows from 0 to it.
        View parent = (View) view.getParent();
        int width = parent == null ? 0 : parent.getWidth();
        // AT_MOST at the parent's width lets content wrap as it will in the row, and UNSPECIFIED
        // height yields the full content height; a parent that is missing gives a width of 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Animator animator = LayoutAnimator.ofHeight(view, 0, view.getMeasuredHeight());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restoring WRAP_CONTENT after the fixed-height steps lets the row grow or shrink
                // with its content later.
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.setDuration(DURATION).start();
    }

    private static void close(final View view, boolean animate) {
        // Without animation, or when the view is already hidden, there is no height to shrink
        // from, so it is hidden at once.
        if (!animate || view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.GONE);
            return;
        }
        // Shrinks from the current laid-out height down to 0.
        Animator animator = LayoutAnimator.ofHeight(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden first, then reset to WRAP_CONTENT, so no zero height is left behind and
                // the next open starts from a normal layout.
                view.setVisibility(View.GONE);
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.setDuration(DURATION).start();
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views that have no layout params yet are left unchanged.
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}

/*
 * A grid layout manager with vertical scrolling switched off, so the list it lays out never
 * scrolls vertically by itself.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 完全展开的网格：列表在外层滚动布局里按内容高度全部显示，自身不再上下滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops RecyclerView from taking vertical drags. Horizontal scrolling
        // keeps GridLayoutManager's own behaviour.
        return false;
    }
}

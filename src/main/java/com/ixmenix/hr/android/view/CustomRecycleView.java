/*
 * RecyclerView that measures its width free of the parent's limit and passes the height spec
 * through unchanged.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecycleView extends RecyclerView {
    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The size is shifted right by two because a MeasureSpec keeps its mode in the top two bits
     * and the size in the lower 30, and Integer.MAX_VALUE >> 2 (536870911) still fits there.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // let the width grow as far as the content needs
        widthSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}

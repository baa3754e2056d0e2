/*
 * A ProgressBar that always gets the platform's horizontal progress bar style, passed as the
 * default style attribute by both constructors.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 水平进度条（上传进度），进度 0 到 max（默认 100）。
 */
public class HorzProgressView extends ProgressBar {

    public HorzProgressView(Context context) {
        this(context, null);
    }

    public HorzProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}

/*
 * Bar view that inflates a layout with one title text view. It takes the title, a background color
 * and a resource id from XML attributes of the BottomView styleable. getTvCenter exposes the title
 * view so callers can change its text or attach listeners.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmenix.hr.android.R;

public class BottomView extends LinearLayout {
    private String centerTitle;
    private TextView tvTitle;
    private Context mContext;
    private int bgColor;
    private int bgResource;

    public BottomView(Context context) {
        // The shorter constructors delegate to the three-argument one, which reads the attributes
        // and builds the view. mContext is set only afterwards, and only on these two paths.
        this(context, null);
        mContext = context;
    }

    public BottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomView);
        // Indices follow the attribute order in R.styleable.BottomView. Index 0 is a color
        // defaulting to white, 1 is a resource id defaulting to ic_new_bottom_bg, and 2 is the
        // title.
        centerTitle = typedArray.getString(2);
        bgColor = typedArray.getColor(0, Color.WHITE);
        bgResource = typedArray.getResourceId(1, R.mipmap.ic_new_bottom_bg);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom, this, true);
        tvTitle = view.findViewById(R.id.tv_commit);
        view.findViewById(R.id.container).setBackgroundColor(bgColor);
        // An empty or missing title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(centerTitle)) {
            tvTitle.setText(centerTitle);
        }

    }

    /**
     * Applies the given resource to the title view's background, not to the container.
     */
    public void setBgResource(int bgResource) {
        tvTitle.setBackgroundResource(bgResource);
    }

    public TextView getTvCenter() {
        return tvTitle;
    }
}

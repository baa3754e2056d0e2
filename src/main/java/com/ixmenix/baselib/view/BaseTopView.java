/*
 * Reusable title bar. The three-argument constructor reads the BaseTopView styled attributes into
 * fields and recycles the array, then initView inflates layout_common_top into this FrameLayout,
 * looks up each child view, and fills or shows each one only when its attribute supplied a value.
 * The start image and start text close an Activity when clicked. Public fields and getters give
 * callers the child views for further changes, and the setters change the start and center texts
 * after construction.
 */
package com.ixmenix.baselib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmenix.baselib.R;
import com.ixmenix.baselib.utils.StackManager;
import com.ixmenix.baselib.utils.TextTools;

public class BaseTopView extends FrameLayout {
    /**
     * Read with getInteger and defaulting to opaque white (0xFFFFFFFF, which is -1 as an int), so
     * it is nonzero and gets applied unless the attribute is set to 0.
     */
    private int bgColor;
    /**
     * Defaults to R.mipmap.ic_black_back rather than 0, so the start image is shown unless the
     * attribute resolves to 0 or startImgGone is true.
     */
    private int startImage;
    private String startTitleStr;
    private int startTitleColor;
    private boolean startTitleBold;
    private boolean startImageGone;
    private String centerTitle;
    private int centerTitleColor;
    private String endTitle;
    private int endTitleColor;
    private int endFirstImg;
    private int endSecondImg;

    public ConstraintLayout clRoot;
    public AppCompatImageView ivStart;
    public AppCompatTextView tvStart;
    public AppCompatTextView tvCenter;
    public AppCompatTextView tvEnd;
    public AppCompatImageView ivSecondEnd;
    public AppCompatImageView ivFirstEnd;

    private Context context;

    public BaseTopView(@NonNull Context context) {
        this(context, null);
        this.context = context;
    }

    public BaseTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * The other two constructors delegate here, so every attribute is read and initView runs
     * exactly once, after the array has been recycled.
     */
    public BaseTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseTopView);
        bgColor = array.getInteger(R.styleable.BaseTopView_topBgColor, Color.parseColor("#FFFFFF"));
        startImage = array.getResourceId(R.styleable.BaseTopView_startImg, R.mipmap.ic_black_back);
        startTitleStr = array.getString(R.styleable.BaseTopView_startTitle);
        startTitleColor = array.getInteger(R.styleable.BaseTopView_startTitleColor, Color.parseColor("#101010"));
        startTitleBold = array.getBoolean(R.styleable.BaseTopView_startTitleBold, false);
        startImageGone = array.getBoolean(R.styleable.BaseTopView_startImgGone, false);
        centerTitle = array.getString(R.styleable.BaseTopView_centerTitle);
        centerTitleColor = array.getInteger(R.styleable.BaseTopView_centerTitleColor, Color.parseColor("#101010"));
        endTitle = array.getString(R.styleable.BaseTopView_endTitle);
        endTitleColor = array.getInteger(R.styleable.BaseTopView_endTitleColor, Color.parseColor("#101010"));
        endFirstImg = array.getResourceId(R.styleable.BaseTopView_endFirstImg, 0);
        endSecondImg = array.getResourceId(R.styleable.BaseTopView_endSecondImg, 0);
        array.recycle();
        initView();
    }

    private void initView() {
        // Passing this as the parent attaches the inflated layout directly to this FrameLayout, so
        // findViewById below can locate its children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_common_top, this);
        clRoot = (ConstraintLayout) findViewById(R.id.clRoot);
        ivStart = (AppCompatImageView) findViewById(R.id.base_start_iv);
        tvStart = (AppCompatTextView) findViewById(R.id.base_start_tv);
        tvCenter = (AppCompatTextView) findViewById(R.id.base_center_tv);
        tvEnd = (AppCompatTextView) findViewById(R.id.base_end_tv);
        ivSecondEnd = (AppCompatImageView) findViewById(R.id.base_end_second_iv);
        ivFirstEnd = (AppCompatImageView) findViewById(R.id.base_end_first_iv);
        if (startImage != 0) {
            ivStart.setVisibility(VISIBLE);
            ivStart.setImageResource(startImage);
            ivStart.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = StackManager.currentActivity();
                    if(activity!=null){
                        activity.finish();
                    }
                }
            });
        }
        tvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = StackManager.currentActivity();
                if(activity!=null){
                    activity.finish();
                }
            }
        });
        // Text, visibility and color are applied only when TextTools.checkIsEmpty rejects the
        // attribute value, so a missing title leaves the layout's own state untouched.
        if (!TextTools.checkIsEmpty(startTitleStr)) {
            tvStart.setVisibility(VISIBLE);
            tvStart.setText(startTitleStr);
            tvStart.setTextColor(startTitleColor);
        }
        if (!TextTools.checkIsEmpty(centerTitle)) {
            tvCenter.setText(centerTitle);
            tvCenter.setTextColor(centerTitleColor);
        }
        // The end views are switched to VISIBLE only when given a value, so any other visibility
        // they start with comes from the layout.
        if (!TextTools.checkIsEmpty(endTitle)) {
            tvEnd.setVisibility(VISIBLE);
            tvEnd.setText(endTitle);
            tvEnd.setTextColor(endTitleColor);
        }
        if (endFirstImg != 0) {
            ivFirstEnd.setVisibility(VISIBLE);
            ivFirstEnd.setImageResource(endFirstImg);
        }
        if (endSecondImg != 0) {
            ivSecondEnd.setVisibility(VISIBLE);
            ivSecondEnd.setImageResource(endSecondImg);
        }
        if (startTitleBold) {
            tvStart.getPaint().setFakeBoldText(true);
        }
        // A background color of 0 (fully transparent) skips the call and leaves the layout's own
        // background in place.
        if (bgColor != 0) {
            clRoot.setBackgroundColor(bgColor);
        }
        // Runs after the block that made the image VISIBLE, so it wins; INVISIBLE hides the back
        // image but keeps its space in the ConstraintLayout.
        if (startImageGone) {
            ivStart.setVisibility(INVISIBLE);
        }
        tvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context!=null&&context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        });

    }

    /**
     * Text that TextTools.checkIsEmpty rejects is ignored, so this cannot clear the title; the
     * earlier title stays.
     */
    public void setCenterText(String text) {
        if(!TextTools.checkIsEmpty(text)){
            tvCenter.setText(text);
        }
    }
    /**
     * Despite its name, this changes the start text view, not the start image; it has the same
     * effect as setTvStart and reuses the color read from startTitleColor.
     */
    public void setIvStart(String text) {
        if(!TextTools.checkIsEmpty(text)){
            tvStart.setVisibility(VISIBLE);
            tvStart.setText(text);
            tvStart.setTextColor(startTitleColor);
        }
    }

    public void setTvStart(String text) {

        if(!TextTools.checkIsEmpty(text)){
            tvStart.setVisibility(VISIBLE);
            tvStart.setText(text);
            tvStart.setTextColor(startTitleColor);
        }
    }


    public AppCompatTextView getTvCenter() {
        return tvCenter;
    }

    public AppCompatTextView getTvStart() {
        return tvStart;
    }

    public AppCompatImageView getIvFirstEnd() {
        return ivFirstEnd;
    }

    public ConstraintLayout getClRoot() {
        return clRoot;
    }

    public AppCompatTextView getTvEnd() {
        return tvEnd;
    }

    public AppCompatImageView getIvSecondEnd() {
        return ivSecondEnd;
    }

    public AppCompatImageView getIvStart() {
        return ivStart;
    }
}

/*
 * Paints a filled circle centred in the view, with a diameter equal to the shorter side. The
 * colour is fixed once in the constructor: the circleColor attribute first, then a plain colour
 * background, then grey.
 */
package com.ixmenix.hr.android.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixmenix.hr.android.R;

/**
 * 实心圆点（图例用）。颜色取 circleColor 属性；没有时取纯色背景的颜色，背景随之去掉，只留圆形。
 */
public class CircleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = Color.GRAY;
        Drawable background = getBackground();
        // A plain colour background is used as the fill and then removed, so only the circle is
        // painted and no square shows behind it.
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
            setBackground(null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        // The attribute wins when both are set, and the background has still been removed in that
        // case.
        color = ta.getColor(R.styleable.CircleView_circleColor, color);
        ta.recycle();
        mPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Padding is ignored, e.g. a 20x30 view draws radius 10 at (10, 15).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}

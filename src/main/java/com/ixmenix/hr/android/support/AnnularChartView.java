/*
 * Draws a ring chart as one stroked arc per value, inside the largest centred square that fits
 * within the padding. setData, setColors and setRingWidthDp replace state and invalidate. onDraw
 * recomputes the oval and the total on every pass and falls back to a single faint track when no
 * value is positive.
 */
package com.ixmenix.hr.android.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 环形图：每个数据占圆环的比例等于它在总和中的比例，颜色按下标和数据对应，从 12 点方向顺时针画。
 */
public class AnnularChartView extends View {

    private static final int DEFAULT_RING_WIDTH_DP = 10;
    /**
     * Track shown when there is no data or every value is 0.
     */
    private static final int EMPTY_COLOR = 0x33999999;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int[] mColors = new int[0];
    private float[] mData = new float[0];
    /**
     * Stroke width in pixels; the stroke is centred on the oval, so the oval is inset by half of
     * it.
     */
    private float mRingWidth;

    public AnnularChartView(Context context) {
        this(context, null);
    }

    public AnnularChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnularChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        // The default of 10 dp becomes 30 px at density 3.
        mRingWidth = DEFAULT_RING_WIDTH_DP * getResources().getDisplayMetrics().density;
    }

    /**
     * A value without a colour at its index is drawn grey.
     */
    public void setColors(int[] colors) {
        // A null array becomes empty, so every value falls back to grey.
        mColors = colors == null ? new int[0] : colors;
        invalidate();
    }

    /**
     * Negative values count as 0.
     */
    public void setData(float[] data) {
        // A null array becomes empty, which draws the empty track.
        mData = data == null ? new float[0] : data;
        invalidate();
    }

    public void setRingWidthDp(int dp) {
        mRingWidth = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when the square is no wider than the stroke, because the inset oval
        // would have no room.
        if (size <= mRingWidth) {
            return;
        }
        float half = mRingWidth / 2;
        // Centres the square in the padded area, e.g. a 300x200 content area gives size 200 and a
        // left offset of 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Inset by half the ring width so the stroke's outer edge touches the square, e.g. a width
        // of 30 puts the oval 15 in from each side.
        mOval.set(left + half, top + half, left + size - half, top + size - half);
        mPaint.setStrokeWidth(mRingWidth);

        float total = 0;
        for (float value : mData) {
            total += Math.max(value, 0);
        }
        // An empty array, or values that are all 0 or below, gives total 0, so one full track is
        // drawn instead of dividing by zero.
        if (total <= 0) {
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawArc(mOval, 0, 360, false, mPaint);
            return;
        }
        // drawArc counts angles clockwise from 3 o'clock, so -90 starts at 12 o'clock.
        float start = -90;
        for (int i = 0; i < mData.length; i++) {
            // Each sweep is its share of 360, e.g. data {1, 3} gives 90 and 270; zero or negative
            // values are skipped without drawing, but colours stay tied to the data index.
            float sweep = Math.max(mData[i], 0) / total * 360;
            if (sweep == 0) {
                continue;
            }
            mPaint.setColor(i < mColors.length ? mColors[i] : Color.GRAY);
            canvas.drawArc(mOval, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}

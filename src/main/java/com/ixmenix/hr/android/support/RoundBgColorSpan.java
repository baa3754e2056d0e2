/*
 * A ReplacementSpan that reserves room in getSize for the text plus padding and a right margin.
 * draw then paints a rounded rectangle and the text over it in the span's own colours, and
 * restores the paint's colour afterwards.
 */
package com.ixmenix.hr.android.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 圆角底色标签：把一段文字画成带圆角背景色的小标签，后面留一点间距。
 */
public class RoundBgColorSpan extends ReplacementSpan {

    private final int mTextColor;
    private final int mBgColor;
    private final float mPadding;
    private final float mRadius;
    private final float mMarginRight;
    private final RectF mRect = new RectF();

    public RoundBgColorSpan(Context context, int textColor, int bgColor) {
        float density = context.getResources().getDisplayMetrics().density;
        mTextColor = textColor;
        mBgColor = bgColor;
        // At density 2 this gives 8 px padding on each side, a 4 px corner radius and an 8 px
        // margin.
        mPadding = 4 * density;
        mRadius = 2 * density;
        mMarginRight = 4 * density;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is text plus padding on both sides plus the margin, e.g. 40 px of text at density
        // 2 gives 40 + 16 + 8 = 64; fm is not changed, so line height comes from the plain text.
        return (int) (paint.measureText(text, start, end) + mPadding * 2 + mMarginRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The box spans from ascent to descent around baseline y and leaves out the right margin,
        // which stays a blank gap.
        mRect.set(x, y + metrics.ascent, x + textWidth + mPadding * 2, y + metrics.descent);
        paint.setColor(mBgColor);
        canvas.drawRoundRect(mRect, mRadius, mRadius, paint);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, x + mPadding, y, paint);
        // The shared paint is restored so that later text is not drawn in the span's colour.
        paint.setColor(oldColor);
    }
}

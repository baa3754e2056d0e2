/*
 * Draws one emoji drawable in place of its bracketed text. getDrawable loads the resource once and
 * sizes it to the requested height with the image's aspect ratio, offsetting it down by half the
 * spare text height. draw gets that drawable through getCacheDrawable and places it on the line.
 */
package com.ixmenix.hr.android.view.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

/**
 * 表情替换span
 */
public class ExpressionSpan extends DynamicDrawableSpan {

    private Context mContext;
    private int mResourseId;
    private int mHeight;
    private int mSize;
    private Drawable mDrawable;
    private int mTextSize;
    private int mWidth;
    private WeakReference<Drawable> mDrawableRef;
    private int mTop;

    /**
     * @param c            Context对象
     * @param resourceId   资源 id
     * @param size         表情高度
     * @param lineHeight   未使用
     * @param textViewSize textView height
     */
    public ExpressionSpan(Context c, int resourceId, int size, int lineHeight, int textViewSize) {
        mContext = c;
        mResourseId = resourceId;
        mSize = size;
        mHeight = size;
        mWidth = size;
        mTextSize = textViewSize;
    }

    @Override
    public Drawable getDrawable() {
        if (mDrawable == null) {
            mDrawable = mContext.getResources().getDrawable(mResourseId);
            mHeight = mSize;
            // Example: size 40 with a 64×32 image gives width 40*64/32 = 80; textViewSize 60 gives
            // mTop (60-40)/2 = 10, so the bounds are (0,10,80,50), which the base class also uses
            // to measure the span.
            mWidth = mHeight * mDrawable.getIntrinsicWidth() / mDrawable.getIntrinsicHeight();
            mTop = (mTextSize - mHeight) / 2;
            mDrawable.setBounds(0, mTop, mWidth, mHeight + mTop );
        }
        return mDrawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCacheDrawable();
        canvas.save();
        // By default the drawable's bottom lands on the line bottom. The baseline branch centres
        // the image in the line and subtracts mTop to cancel the offset in the bounds: top 0,
        // bottom 80, height 40, mTop 10 gives 40-20-10 = 10, so the image spans 20 to 60.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY = top + (bottom - top)/2
                            - (b.getBounds().bottom - b.getBounds().top)/2 - mTop;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * 避免重复从 Resource 中读取 drawable<br/>
     * 建议使用该方法获取 cacheDrawable,而不直接引用 mDrawable
     */
    private Drawable getCacheDrawable() {
        // mDrawable keeps a strong hold on the drawable, and getDrawable returns that same
        // instance, so refilling the reference never rereads resources.
        if (mDrawableRef == null || mDrawableRef.get() == null) {
            mDrawableRef = new WeakReference<Drawable>(getDrawable());
        }

        return mDrawableRef.get();
    }

}

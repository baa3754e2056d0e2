/*
 * Replaces normal TextView drawing with one drawText call that uses the TextView's own paint,
 * fitted with a LinearGradient. The colors come from styled attributes read in the three-argument
 * constructor, and both default to white.
 */
package com.ixmenix.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.baselib.R;

/**
 * Draws its text centered, filled with a vertical gradient from startColor to endColor.
 */
public class GradientTextView extends AppCompatTextView {

    private Rect mTextBound = new Rect();
    private Paint mPaint;
    private LinearGradient linearGradient;

    private int titleMode;
    private int startColor;
    private int endColor;

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        titleMode = typedArray.getDimensionPixelSize(R.styleable.GradientTextView_dradienttype, 0);
        startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, Color.parseColor("#ffffff"));
        endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, Color.parseColor("#ffffff"));

    }

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The shader is set on the TextView's own paint, so it stays on that paint after this draw
        // call.
        mPaint = getPaint();

        String mText = getText().toString();
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBound);

        // Runs from y=0 to the measured height, so the gradient covers the full view height rather
        // than just the text; CLAMP repeats the end colors outside that range.
        linearGradient = new LinearGradient(0,0,0, getMeasuredHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        // super.onDraw is never called, so only this single drawText line is rendered. Integer
        // math centers it: in a view 200 by 100 with text bounds 80 by 30, x = 100-40 = 60 and the
        // baseline y = 50+15 = 65.
        canvas.drawText(mText,getMeasuredWidth()/2-mTextBound.width()/2,getMeasuredHeight()/2+mTextBound.height()/2,mPaint);

    }

}

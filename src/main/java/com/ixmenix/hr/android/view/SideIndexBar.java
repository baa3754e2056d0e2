/*
 * A vertical bar that draws the letters A to Z in equal slots and turns a press or drag into the
 * letter under the finger. onTouchEvent maps the touch's y position to a slot. Only when the slot
 * changes does it update mCurrentIndex, show the letter in the optional overlay, tell the listener
 * and redraw. onDraw colours the current slot differently, and lifting or cancelling the touch
 * clears the index and hides the overlay.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 城市列表右侧的字母索引条。按住或滑动时回调当前字母，并在 overlay 文字框里放大显示，松手后隐藏。
 */
public class SideIndexBar extends View {

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is the slot under the finger, or -1 when nothing is pressed, in which case no letter is
     * highlighted.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 12 scaled pixels to pixels, so the letters follow the user's font size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlayTextView(TextView overlay) {
        this.mOverlayTextView = overlay;
        overlay.setVisibility(GONE);
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / INDEX_ITEMS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // This baseline offset centres each letter in its slot. Ascent is negative, so subtracting
        // it adds the text's height above the baseline.
        float offset = (itemHeight - fm.ascent - fm.descent) / 2;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#FF4236") : Color.parseColor("#979797"));
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, itemHeight * i + offset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, on a 520 px bar each slot is 20 px, so a touch at y = 250 gives 250
                // / 520 * 26 = 12.5, truncated to 12, which is M.
                int index = (int) (event.getY() / getHeight() * INDEX_ITEMS.length);
                // Drags above or below the bar give indices outside 0 to 25, and these are pinned
                // to the first or last letter.
                index = Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mListener != null) {
                        mListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}

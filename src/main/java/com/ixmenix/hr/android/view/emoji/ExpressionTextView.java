/*
 * A TextView that copies any non-empty text into a SpannableString, lets ExpressionTransformEngine
 * set picture spans on it, and passes the result to the normal setText.
 */
package com.ixmenix.hr.android.view.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示表情的 TextView：文字里的 [表情名] 换成表情图片。
 */
public class ExpressionTextView extends AppCompatTextView {

    public ExpressionTextView(Context context) {
        super(context);
    }

    public ExpressionTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text is passed through unchanged, since there is nothing to convert.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int textSize = (int) getTextSize();
        // Sizes match the edit field: pictures are 1.2 times the text size, so 30 px text gives 36
        // px pictures.
        ExpressionTransformEngine.transformExpresiion(getContext(), spannable, (int) (textSize * 1.2f), getLineHeight(), textSize);
        super.setText(spannable, type);
    }
}

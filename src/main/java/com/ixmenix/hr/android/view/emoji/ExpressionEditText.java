/*
 * An EditText that runs ExpressionTransformEngine over its whole Editable after each change that
 * inserts text, so bracketed names become pictures. Pictures are 1.2 times the text size, and the
 * line height and text size are passed along as well.
 */
package com.ixmenix.hr.android.view.emoji;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可输入表情的 EditText：输入或设置的 [表情名] 随即显示为表情图片，文字内容不变。
 */
public class ExpressionEditText extends AppCompatEditText {

    public ExpressionEditText(Context context) {
        super(context);
    }

    public ExpressionEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressionEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Editable editable = getText();
        // Pure deletions, where lengthAfter is 0, skip the pass.
        if (editable != null && lengthAfter > 0) {
            // For example, a 40 px text size gives 48 px pictures.
            int textSize = (int) getTextSize();
            // Spans are set on the Editable itself, so the text and cursor stay as they are.
            ExpressionTransformEngine.transformExpresiion(getContext(), editable, (int) (textSize * 1.2f), getLineHeight(), textSize);
        }
    }
}

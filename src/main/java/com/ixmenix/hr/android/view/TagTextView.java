/*
 * A TextView whose setContentAndTag builds one SpannableStringBuilder. Each tag is appended with a
 * RoundBgColorSpan in white on the chosen background, and the content follows as plain text.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.hr.android.support.RoundBgColorSpan;

import java.util.List;

/**
 * 文字前面带标签的 TextView，标签画成圆角色块：提问（topic）红色，回答（reply）蓝色。
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentAndTag(String content, List<String> tags, String type) {
        // Any type other than "reply", including null, gets the second colour.
        int bgColor = "reply".equals(type) ? Color.parseColor("#3C80E7") : Color.parseColor("#E5233F");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                int start = builder.length();
                builder.append(tag);
                // Each span covers exactly the tag just appended, from the length before it to the
                // length after. The tags therefore sit back to back with no separator.
                builder.setSpan(new RoundBgColorSpan(getContext(), Color.WHITE, bgColor), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }
}

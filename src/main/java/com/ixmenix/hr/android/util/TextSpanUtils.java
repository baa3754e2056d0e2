/*
 * Builds styled text for TextViews by appending pieces to one SpannableStringBuilder and attaching
 * color, size, click and image spans. Callers get a Builder from getBuilder, chain append and
 * click calls, and finish with into, clickInto, replace or one of the shrink methods, each of
 * which pushes the accumulated text into a view. Click spans respond to taps only after clickInto
 * installs LinkMovementMethod.
 */
package com.ixmenix.hr.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class TextSpanUtils {


    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SpannableStringBuilder strBuilder;
        private boolean isChecked = false;

        private Builder() {
            strBuilder = new SpannableStringBuilder();
        }

        public Builder append(CharSequence text) {
            strBuilder.append(text);
            return this;
        }

        /**
         * The span covers exactly the range just appended, and EXCLUSIVE_EXCLUSIVE keeps later
         * appends from inheriting the color.
         */
        public Builder append(CharSequence text, int foregroundColor) {
            int start = strBuilder.length();
            strBuilder.append(text);
            int end = strBuilder.length();
            ForegroundColorSpan span = new ForegroundColorSpan(foregroundColor);
            strBuilder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Appends text, then colors each keyword and enlarges it to 1.07 times at its first and
         * last occurrence only; for "a-b-a-a" with keyword "a", offsets 0 and 6 are styled but 4
         * is not. An empty keyword stops the loop, so later keywords are skipped, and the finished
         * text is then set on textView.
         */
        public void replace(final AppCompatTextView textView, CharSequence text, final int colorId, String... keyword){
            strBuilder.append(text);
            for (String substring : keyword) {
                if (TextUtils.isEmpty(substring)) {
                    break;
                }

                int start, end;

                start = text.toString().indexOf(substring);
                if (start >= 0) {
                    end = start + substring.length();
                    strBuilder.setSpan(new ForegroundColorSpan(colorId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    strBuilder.setSpan(new RelativeSizeSpan(1.07f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                start = text.toString().lastIndexOf(substring);
                if (start >= 0) {
                    end = start + substring.length();
                    strBuilder.setSpan(new ForegroundColorSpan(colorId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    strBuilder.setSpan(new RelativeSizeSpan(1.07f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(strBuilder);
        }

        /**
         * Makes the first occurrence of each keyword clickable, and the listener receives that
         * keyword's index in keywords: for keywords "terms" and "privacy", a tap on "privacy"
         * calls onClick(1). A keyword not found in text gets no span.
         */
        public Builder click(CharSequence text, final int keywordsColor, final OnClickListener onClickListener, String... keywords) {
            strBuilder.append(text);
            for (int i = 0; i < keywords.length; i++) {
                final int position = i;
                final String substring = keywords[i];
                final int start, end;
                start = text.toString().indexOf(substring);
                if (start >= 0) {
                    end = start + substring.length();
                    strBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onClickListener != null) {
                                onClickListener.onClick(position);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(keywordsColor);
                            ds.setUnderlineText(false);
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }


        /**
         * Shrinks the last two characters to 0.63 size, so "12.50" shows "50" smaller; the text
         * needs at least two characters.
         */
        public void bigdicemal(TextView tv) {
            strBuilder.setSpan(new RelativeSizeSpan(0.63f), strBuilder.length() - 2, strBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv.setText(strBuilder);
        }

        /**
         * Shrinks the first character and the last two to 0.66 size, for example a currency sign
         * and the decimal digits of a price.
         */
        public void newBigdicemal(TextView tv) {
            strBuilder.setSpan(new RelativeSizeSpan(0.66f), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            strBuilder.setSpan(new RelativeSizeSpan(0.66f), strBuilder.length() - 2, strBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv.setText(strBuilder);
        }

        /**
         * LinkMovementMethod routes taps to ClickableSpans, and a transparent highlight hides the
         * background normally drawn behind a pressed span.
         */
        public Builder clickInto(TextView textView) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(strBuilder);
            return this;
        }

        public Builder into(TextView textView) {
            textView.setText(strBuilder);
            return this;
        }
    }

    private static void setImageSpan(Context context, SpannableStringBuilder spannableStringBuilder, int resId) {
        spannableStringBuilder.setSpan(new MyImageSpan(context, resId, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class MyImageSpan extends ImageSpan {

        public MyImageSpan(Context context, int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }

        /**
         * Draws the drawable itself so it can be centered vertically on the text rather than on
         * the whole line.
         */
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // The default placement puts the drawable's bottom at the line bottom, and baseline
            // alignment lifts it by the font descent.
            int transY = bottom - b.getBounds().bottom;
            // For ALIGN_CENTER the offset is the midpoint between ascent and descent minus half
            // the drawable height: with y 100, ascent -30 and descent 8 the midpoint is 89, so a
            // 40-pixel-high drawable is drawn from 69.
            if (mVerticalAlignment == ALIGN_BASELINE) {
                transY -= fmPaint.descent;
            } else if (mVerticalAlignment == ALIGN_CENTER) {
                // 图片在文字行内垂直居中
                transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2 - b.getBounds().bottom / 2;
            }
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Reports which keyword was tapped by its index in the click varargs.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public interface OnImageClickListener {
        void onChecked();

        void onUnChecked();
    }
}

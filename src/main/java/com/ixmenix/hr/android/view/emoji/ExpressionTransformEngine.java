/*
 * Static helpers for emoji text. transformExpresiion finds bracketed tokens in a Spannable and
 * attaches an ExpressionSpan to each one that resolves to a drawable. input and delete edit an
 * EditText at its cursor. addRecentExpression reorders ExpressionCache's shared eight-slot recent
 * array through sort. insertMMKV writes that array to UserManager as comma-joined text, the format
 * initRecentExpression splits.
 */
package com.ixmenix.hr.android.view.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ixmenix.baselib.user.UserManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情转换引擎
 */
public class ExpressionTransformEngine {

    /**
     * The lazy group matches the shortest bracket pair, so "[大笑][doge]" yields two matches rather
     * than one spanning both.
     */
    private static final String PATTERN = "\\[(.*?)]";

    /**
     * 转换表情
     * <p/>
     * EX : [微笑][哭] etc.
     *
     * @param faceSize   表情大小
     * @param lineHeight 行高
     * @param textSize   TextView 字体高度
     */
    public static Spannable transformExpresiion(Context context, Spannable spannable, int faceSize,
                                                int lineHeight, int textSize) {

        int textLength = spannable.length();
        // 先将已有的 span 标记起来
        Map<Integer, Integer> spanExisitIndexMap = new HashMap<Integer, Integer>();
        // Keyed by start offset; if two spans share a start, only the end of the last one read is
        // kept.
        for (ExpressionSpan span : spannable.getSpans(0, textLength, ExpressionSpan.class)) {
            spanExisitIndexMap.put(spannable.getSpanStart(span), spannable.getSpanEnd(span));
        }

        Pattern pattern = Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(spannable);

        String matcherStr;
        String iconId;
        int resourseId;

        while (matcher.find()) {
            // 如果当前开始位置存在着一个已有 ExpressionSpan,且已有 ExpressionSpan 的结束位置能被规则匹配到
            // 则直接跳过当前循环
            Integer currentSpanEnd = spanExisitIndexMap.get(matcher.start());
            // Lets the method run again over the same text without stacking duplicate spans; a
            // match that starts at an existing span but ends elsewhere still gets a new span.
            if (currentSpanEnd != null && currentSpanEnd == matcher.end()) {
                continue;
            }

            matcherStr = matcher.group();

            //如果是自定义的表情 直接取表情表的id
            Integer animationId = ExpressionCache.getAllExpressionTable().get(matcherStr);
            // Table entries win; names absent from the table fall through to a getIdentifier
            // lookup.
            if (animationId != null && animationId >= 0) {
                resourseId = animationId;
            } else {
                iconId = matcherStr.replaceAll(PATTERN, "");
                // 找不到的情况
                resourseId = context.getResources().getIdentifier(iconId, "drawable", context.getPackageName());
            }

            // getIdentifier returns 0 when nothing matches, so an unresolved token stays plain
            // text.
            if (resourseId <= 0) {
                continue;
            }

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the token out of the
            // span.
            spannable.setSpan(new ExpressionSpan(context, resourseId, faceSize, lineHeight, textSize),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }


    public static void input(EditText editText, String str) {
        if (editText == null || str == null) {
            return;
        }
        String content = editText.getText().toString();
        int index = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative start means no selection, so the text goes to the end; otherwise min/max
        // orders a backwards selection, and equal ends insert at the caret.
        if (index < 0) {
            editText.append(str);
        } else {
            Editable edit = editText.getText();
            edit.replace(Math.min(index, end), Math.max(index, end), str, 0, str.length());
        }
    }

    // 模拟软键盘的删除键
    public static void delete(EditText editText) {
        // Only a key-down is sent, with soft-keyboard flags, so the EditText's own key handling
        // removes text before the cursor as a backspace would.
        editText.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
                0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }


    public static void addRecentExpression(String expressionStr) {
        int index = getEndIndex();

        // A name already present moves to slot 0; otherwise the loop reaches the last slot and
        // sort shifts every entry down one, dropping slot 7. With [a,b,c,null…], adding b gives
        // [b,a,c,…] and adding d gives [d,a,b,c,…].
        for (int i = 0; i < ExpressionCache.getRecentExpression().length; i++) {
            if (expressionStr.equals(ExpressionCache.getRecentExpression()[i])) {
                sort(i, expressionStr);
                return;
            }

            if (i == ExpressionCache.getRecentExpression().length - 1) {
                sort(i, expressionStr);
                return;
            }
        }

        sort(index, expressionStr);
        insertMMKV();
    }


    private static void insertMMKV() {
        String[] recentExpression = ExpressionCache.getRecentExpression();

        StringBuilder sb = new StringBuilder();

        // Every slot is joined, comma between neighbours, so the saved string keeps slot order for
        // initRecentExpression.
        for (int i = 0; i < recentExpression.length; i++) {
            sb.append(recentExpression[i]);
            if (i < recentExpression.length - 1) {
                sb.append(",");
            }
        }

        UserManager.getInstance().editExpression(sb.toString());

    }


    private static void sort(int index, String expressionStr) {
        // Shifts slots 0..index-1 into 1..index, overwriting the entry at index; index 2 on
        // [a,b,c] with x gives [a,a,b] and then [x,a,b].
        while (index > 0) {
            ExpressionCache.getRecentExpression()[index] = ExpressionCache.getRecentExpression()[index - 1];
            index--;
        }

        ExpressionCache.getRecentExpression()[0] = expressionStr;
    }

    /**
     * Returns the first null slot, or the last index when no earlier slot is null.
     */
    private static int getEndIndex() {
        int index = 0;
        for (int i = 0; i < ExpressionCache.getRecentExpression().length; i++) {
            if (ExpressionCache.getRecentExpression()[i] == null
                    || i == ExpressionCache.getRecentExpression().length - 1) {
                index = i;
                break;
            }
        }

        return index;
    }


}

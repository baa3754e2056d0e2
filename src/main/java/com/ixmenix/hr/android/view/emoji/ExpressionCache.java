/*
 * Holds the shared emoji data: a fixed list of bracketed names, a table mapping each name to a
 * drawable resource, and one eight-slot array of recent picks. The recent array is loaded from the
 * string UserManager keeps. The same array instance is returned to every caller, so
 * ExpressionTransformEngine reorders it in place and adapters given it see the change after a
 * refresh.
 */
package com.ixmenix.hr.android.view.emoji;

import android.text.TextUtils;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.R;

import java.util.HashMap;
import java.util.Map;

public class ExpressionCache {

    /**
     * Keyed by the exact bracketed text, such as "[大笑]", so a regex match can be looked up
     * directly; filled once by the static block below.
     */
    private static Map<String, Integer> allExpressionTable = new HashMap<>();

    /**
     * Order here is the grid's display order and also the index the static block uses, so a new
     * name must be appended here and mapped below at the same index.
     */
    public static final String[] pageArray = {
            "[面无表情]",
            "[不屑]",
            "[忧愁]",
            "[大笑]",
            "[尬笑]",
            "[惊恐]",
            "[星星眼]",
            "[流泪]",
            "[折磨]",
            "[疑问]",
            "[冷汗]",
            "[住嘴]",
            "[流口水]",
            "[沧桑]",
            "[舔]",
            "[扭头]",
            "[惊叹]",
            "[十分惊叹]",
            "[吐血]",
            "[斜眼笑]",
            "[doge]"
    };

    /**
     * Slot 0 is the newest pick; unused slots stay null.
     */
    private static String[] recentExpression = new String[8];


    static {
        allExpressionTable.put(pageArray[0], R.drawable.ic_emoji_mwbq);
        allExpressionTable.put(pageArray[1], R.drawable.ic_emoji_bx);
        allExpressionTable.put(pageArray[2], R.drawable.ic_emoji_ys);
        allExpressionTable.put(pageArray[3], R.drawable.ic_emoji_dx);
        allExpressionTable.put(pageArray[4], R.drawable.ic_emoji_gx);
        allExpressionTable.put(pageArray[5], R.drawable.ic_emoji_jk);
        allExpressionTable.put(pageArray[6], R.drawable.ic_emoji_xxy);
        allExpressionTable.put(pageArray[7], R.drawable.ic_emoji_ll);
        allExpressionTable.put(pageArray[8], R.drawable.ic_emoji_zm);
        allExpressionTable.put(pageArray[9], R.drawable.ic_emoji_yw);
        allExpressionTable.put(pageArray[10], R.drawable.ic_emoji_lh);
        allExpressionTable.put(pageArray[11], R.drawable.ic_emoji_zz);
        allExpressionTable.put(pageArray[12], R.drawable.ic_emoji_lks);
        allExpressionTable.put(pageArray[13], R.drawable.ic_emoji_cs);
        allExpressionTable.put(pageArray[14], R.drawable.ic_emoji_tt);
        allExpressionTable.put(pageArray[15], R.drawable.ic_emoji_nt);
        allExpressionTable.put(pageArray[16], R.drawable.ic_emoji_jt);
        allExpressionTable.put(pageArray[17], R.drawable.ic_emoji_sfjt);
        allExpressionTable.put(pageArray[18], R.drawable.ic_emoji_tx);
        allExpressionTable.put(pageArray[19], R.drawable.ic_emoji_xyx);
        allExpressionTable.put(pageArray[20], R.drawable.ic_emoji_doges);

    }

    public static String[] getRecentExpression() {
        return recentExpression;
    }

    /**
     * Splits the saved comma-separated string and copies it over the start of the shared array,
     * leaving later slots as they were; for "[大笑],[doge]" only slots 0 and 1 are set, and an empty
     * saved string changes nothing.
     */
    public static String[] initRecentExpression() {
        String syncExpression = UserManager.getInstance().getExpression();

        if (!TextUtils.isEmpty(syncExpression)) {
            String[] split = syncExpression.split(",");
            System.arraycopy(split, 0, recentExpression, 0, split.length);
        }

        return recentExpression;
    }

    public static Map<String, Integer> getAllExpressionTable() {
        return allExpressionTable;
    }

}

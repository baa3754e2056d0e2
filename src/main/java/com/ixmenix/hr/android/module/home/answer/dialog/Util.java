/*
 * Static store shared by all panel dialogs. It is read through getKeyboardHeight and written only
 * from this package, through saveKeyboardHeight.
 */
package com.ixmenix.hr.android.module.home.answer.dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the soft keyboard height that the panel dialogs last measured, so their emoji panel
 * opens at the keyboard's height and the input row does not move when the two swap. init runs
 * once from the Application.
 */
public class Util {
    private static final String PREFS = "panel_dialog";
    private static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";
    private static SharedPreferences preferences;
    /**
     * Used until a keyboard has been measured.
     */
    private static int defaultHeight;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // 260 dp in pixels; at density 3.0 this is 780 px.
        defaultHeight = (int) (260 * context.getResources().getDisplayMetrics().density);
    }

    public static int getKeyboardHeight() {
        // Before init, preferences is null and defaultHeight is still 0, so this returns 0.
        return preferences == null ? defaultHeight : preferences.getInt(KEY_KEYBOARD_HEIGHT, defaultHeight);
    }

    static void saveKeyboardHeight(int height) {
        // Writes only when the height changed, since the layout listener calls this on every
        // layout pass while the keyboard is up.
        if (preferences != null && height != getKeyboardHeight()) {
            preferences.edit().putInt(KEY_KEYBOARD_HEIGHT, height).apply();
        }
    }
}

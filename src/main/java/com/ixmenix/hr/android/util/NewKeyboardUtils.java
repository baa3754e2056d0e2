/*
 * Watches a window's content view on every layout pass and reports when KeyboardUtils' keyboard
 * test flips between shown and hidden. Each registered listener owns one instance, kept in a
 * static map keyed by the listener. Adding a listener registers a global layout listener on the
 * content view; removing it unregisters that and clears the callback. Static helpers also show or
 * hide the keyboard for a view or a dialog.
 */
package com.ixmenix.hr.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 软键盘显示/隐藏监听，以及显示、隐藏软键盘
 */
public class NewKeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Keeps each registration, with its root view, reachable until removeKeyboardToggleListener is
     * called; listeners are matched by equals and hashCode.
     */
    private static final Map<SoftKeyboardToggleListener, NewKeyboardUtils> sListenerMap = new HashMap<>();

    private final View mRootView;
    private SoftKeyboardToggleListener mCallback;
    /**
     * The state when the listener was added; only later changes are reported.
     */
    private boolean prevValue;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private NewKeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        mCallback = listener;
        mRootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        prevValue = KeyboardUtils.isKeyboardShown(mRootView);
        // Registered last, after prevValue is set, so the first layout pass compares against the
        // state at registration time.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        boolean isVisible = KeyboardUtils.isKeyboardShown(mRootView);
        // Only changes are reported, not every layout pass.
        if (mCallback != null && isVisible != prevValue) {
            // Example: when the keyboard opens, isVisible is true and prevValue false, so the
            // callback fires once with true; later passes while it stays open are skipped.
            prevValue = isVisible;
            mCallback.onToggleSoftKeyboard(isVisible);
        }
    }

    /**
     * Adding the same listener again replaces the earlier registration.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        // Removing first detaches the old observer, so one listener is not served by two
        // instances.
        removeKeyboardToggleListener(listener);
        sListenerMap.put(listener, new NewKeyboardUtils(activity, listener));
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        NewKeyboardUtils utils = sListenerMap.remove(listener);
        if (utils != null) {
            // With the callback cleared, this instance ignores any further layout pass even if it
            // is still called.
            utils.mCallback = null;
            utils.mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(utils);
        }
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because the input method shows only for a focused view;
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of a dialog's window. Anything that is not a Dialog is left alone.
     */
    public static void hideSoftInput(DialogInterface dialogInterface) {
        if (!(dialogInterface instanceof Dialog)) {
            return;
        }
        Dialog dialog = (Dialog) dialogInterface;
        View view = dialog.getCurrentFocus();
        // Without a focused view, the decor view supplies the window token; a dialog with no
        // window is skipped.
        if (view == null && dialog.getWindow() != null) {
            view = dialog.getWindow().getDecorView();
        }
        if (view != null) {
            hideSoftInput(view);
        }
    }
}

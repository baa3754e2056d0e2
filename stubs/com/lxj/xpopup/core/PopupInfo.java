// Small working replacement for XPopup (not served by a registry): only the members this project calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** The options an XPopup.Builder hands to the popup it makes. */
public class PopupInfo {
    /** Dims what is behind the popup. */
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** The view an attached popup opens next to. */
    public View atView;
    public SimpleCallback xPopupCallback;
    /** The side a drawer opens from; null is the left. */
    public PopupPosition popupPosition;
    /** The shadow also covers the status bar. */
    public boolean hasStatusBarShadow = false;
    /** Focuses the first EditText of the popup when it shows. */
    public boolean autoFocusEditText = true;
    /** Opens the soft keyboard when the popup shows. */
    public boolean autoOpenSoftInput = false;
    /** The popup is pushed up above the soft keyboard. */
    public boolean moveUpToKeyboard = true;
}

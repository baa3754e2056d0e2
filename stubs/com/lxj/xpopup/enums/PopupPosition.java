// Small working replacement for XPopup (not served by a registry): only the members this project calls.
package com.lxj.xpopup.enums;

/** The side a drawer popup opens from. */
public enum PopupPosition {
    /**
     * Only Left and Right here, unlike XPopup, which also has Top and Bottom.
     */
    Left, Right
}

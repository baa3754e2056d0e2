// Small working replacement for XPopup (not served by a registry): only the members this project calls.
package com.lxj.xpopup.interfaces;

/** Told which entry of a list popup was tapped. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}

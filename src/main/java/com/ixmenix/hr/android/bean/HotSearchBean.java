/*
 * Holds the hot search keywords; the getter and setter pass the list reference itself without
 * copying.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class HotSearchBean {
    private List<String> hotKeyList;

    public List<String> getHotKeyList() {
        return hotKeyList;
    }

    public void setHotKeyList(List<String> hotKeyList) {
        this.hotKeyList = hotKeyList;
    }
}

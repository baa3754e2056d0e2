/*
 * Immutable event that carries one tab index, fixed at construction and read through getPosition.
 */
package com.ixmenix.hr.android.bean;

/**
 * Bus event that switches the home tab to position.
 */
public class RxMain {

    private int position;

    public RxMain(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

/*
 * Holds four int counts with getters and setters; they are independent fields, so nothing keeps
 * all equal to the sum of the other three.
 */
package com.ixmenix.hr.android.bean;

public class QaForumCountBean {

    /**
     * Being primitive, each count reads 0 until set and is never null.
     */
    private int all;
    private int rejected;
    private int draft;
    private int available;

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getRejected() {
        return rejected;
    }

    public void setRejected(int rejected) {
        this.rejected = rejected;
    }

    public int getDraft() {
        return draft;
    }

    public void setDraft(int draft) {
        this.draft = draft;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }
}

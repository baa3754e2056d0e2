/*
 * An immutable menu entry built in code from a title and a drawable resource id, read back through
 * two getters.
 */
package com.ixmenix.hr.android.bean;

/**
 * An entry of an icon menu: a title and its drawable resource.
 */
public class CategoryBean {

    private String name;
    /**
     * An Android resource id that points at the image.
     */
    private int drawable;

    public CategoryBean(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}

/*
 * An area entry read through getters for id, name and initial, with level as its only writable
 * field.
 */
package com.ixmenix.hr.android.bean;

/**
 * A province, city or district of the address picker. level is set by the picker (0 province, 1
 * city, 2 district).
 */
public class AreaBean {

    private int id;
    private String areaName;
    private String initial;//首字母
    /**
     * Has a setter but no getter, and stays 0 (province) until setLevel is called.
     */
    private int level;

    public int getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getInitial() {
        return initial;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

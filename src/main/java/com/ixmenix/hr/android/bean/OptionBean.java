/*
 * Holds three string option lists, for positions, industries and skilled fields. The getters
 * return the stored lists themselves.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class OptionBean {

    private List<String> positionList;
    private List<String> industryList;
    private List<String> skilledFieldList;

    public List<String> getPositionList() {
        return positionList;
    }

    public List<String> getIndustryList() {
        return industryList;
    }

    public List<String> getSkilledFieldList() {
        return skilledFieldList;
    }
}

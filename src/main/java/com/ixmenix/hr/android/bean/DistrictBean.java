/*
 * Holds a list of AreaBean districts, with a getter and a setter.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class DistrictBean {
    private List<AreaBean> districts;

    public List<AreaBean> getDistricts() {
        return districts;
    }

    public void setDistricts(List<AreaBean> districts) {
        this.districts = districts;
    }
}

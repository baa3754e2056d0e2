/*
 * Holds the city picker's data: letter-grouped rows as CityLetterBean and a flat list of hot
 * cities, both read through getters only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * Cities grouped by letter, and the hot cities.
 */
public class CityMainBean {

    private List<CityLetterBean> allCityList;
    private List<CityBean> hotCityList;

    public List<CityLetterBean> getAllCityList() {
        return allCityList;
    }

    public List<CityBean> getHotCityList() {
        return hotCityList;
    }
}

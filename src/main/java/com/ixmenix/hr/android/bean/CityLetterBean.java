/*
 * One row model shared by every row kind of the city list: a letter title with its flag, one city,
 * or the history and hot-city lists. Fields a row kind does not use keep their defaults, null or
 * false.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One row of the city list: a letter title, a city under it, or the history and hot-city grids.
 */
public class CityLetterBean {

    private String name;
    private boolean title;
    /**
     * Holds one city, not a list.
     */
    private CityBean cityBeans;
    /**
     * Has a getter only; history and hots have setters.
     */
    private List<CityBean> cityList;
    private List<CityBean> history;
    private List<CityBean> hots;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public CityBean getCityBeans() {
        return cityBeans;
    }

    public void setCityBeans(CityBean cityBeans) {
        this.cityBeans = cityBeans;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public List<CityBean> getHistory() {
        return history;
    }

    public void setHistory(List<CityBean> history) {
        this.history = history;
    }

    public List<CityBean> getHots() {
        return hots;
    }

    public void setHots(List<CityBean> hots) {
        this.hots = hots;
    }
}

/*
 * A package-private holder for a list of previously chosen CityBean entries, with a getter and a
 * setter.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

class CityHistoryBean {
    private List<CityBean> historys;

    public List<CityBean> getHistorys() {
        return historys;
    }

    public void setHistorys(List<CityBean> historys) {
        this.historys = historys;
    }
}

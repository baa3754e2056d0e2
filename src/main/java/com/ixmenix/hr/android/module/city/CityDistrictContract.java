/*
 * Pairs two presenter requests with view callbacks, the full district tree and a city main
 * payload, each delivered through one IView method.
 */
package com.ixmenix.hr.android.module.city;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CityMainBean;
import com.ixmenix.hr.android.bean.DistrictAllBean;

import java.util.Map;

public interface CityDistrictContract {
  abstract class Presenter extends BaseMvpPresenter<IView> {
    abstract void getDistrictAll();
    abstract void getCityMain(Map<String, Object> params);
  }

  interface IView extends BaseMvpView {
    void getDistrictAllSuccess(DistrictAllBean data);
    void showCityMain(CityMainBean data);
  }
}

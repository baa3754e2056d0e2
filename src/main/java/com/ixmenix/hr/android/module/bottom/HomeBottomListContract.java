/*
 * Declares the view and presenter sides of a home-screen waterfall list. The presenter loads the
 * list with the given parameters, and the view receives the result in getHomeWaterFallSuccess.
 */
package com.ixmenix.hr.android.module.bottom;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.WaterFallEntity;

import java.util.Map;

public interface HomeBottomListContract {

    interface IView extends BaseMvpView {

        void getHomeWaterFallSuccess(WaterFallEntity waterFallEntity);

    }


    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * Package-private, so only a presenter in this package can implement or call it.
         */
        abstract void getHomeWaterFall(Map<String, Object> map);

    }


}

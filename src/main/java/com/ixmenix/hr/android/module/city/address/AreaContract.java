/*
 * Pairs a view that receives one level of districts with a presenter that loads the children of a
 * parent id.
 */
package com.ixmenix.hr.android.module.city.address;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.DistrictBean;

public interface AreaContract {

    interface IView extends BaseMvpView {

        void showAreaList(DistrictBean districtBean);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getAreaList(int parentId);


    }

}

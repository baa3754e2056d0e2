/*
 * Pairs the point-list presenter, which requests one page of records filtered by dates and
 * direction, with the view callback that receives each page.
 */
package com.ixmenix.hr.android.module.point.pointlist;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.IntegralListBean;

public interface PointListContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        public abstract void getIntegralList(String startDate, String endDate, String inOut, int pageNum);

    }

    interface IView extends BaseMvpView {
        void getIntegralListSuccess(IntegralListBean bean);

    }
}

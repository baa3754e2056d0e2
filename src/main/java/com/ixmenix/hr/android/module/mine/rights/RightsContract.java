/*
 * Pairs the rights screen's view, which displays a RightsBean, with a presenter that fetches one
 * from request parameters. getRights is package-private, so only this package can call it.
 */
package com.ixmenix.hr.android.module.mine.rights;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.RightsBean;

import java.util.Map;

public interface RightsContract {


    interface IView extends BaseMvpView {

        void showRights(RightsBean rightsBean);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getRights(Map<String, Object> params);
    }
}

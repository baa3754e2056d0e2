/*
 * Defines the MVP pairing for the policy list screen: the presenter fetches a banner by showcase
 * key and a page of policies, and each result comes back through the view's matching success
 * callback.
 */
package com.ixmenix.hr.android.module.policy;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.PolicyListBean;

public interface PolicyContract {
    interface IView extends BaseMvpView {
        void getBannerSuccess(BannerBean bean);
        void getPolicyListSuccess(PolicyListBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getBanner(String showcase);
        abstract void getPolicyList(int pageIndex);
    }
}

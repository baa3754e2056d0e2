/*
 * Declares the labour dispute screen's view and presenter. The presenter loads a banner by
 * showcase type and a page of items by page number, and reports each result through the matching
 * view callback.
 */
package com.ixmenix.hr.android.module.labordispute;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.PolicyListBean;

public interface LaborDisputeContract {

    interface IView extends BaseMvpView {

        void getBannerSuccess(BannerBean bean);

        void getPolicyListSuccess(PolicyListBean bean);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getPolicyList(int pageIndex);

        protected abstract void getBanner(String type);
    }
}

/*
 * Defines the MVP pairing for the policy detail screen: the presenter loads a detail by id, adds
 * or cancels a favourite, and fetches share data, and the view gets one success callback for each.
 */
package com.ixmenix.hr.android.module.policy.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.IdDataBean;
import com.ixmenix.hr.android.bean.PolicyDetailBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.Map;

public interface PolicyDetailContract {
    interface IView extends BaseMvpView {
        void getPolicyDetailSuccess(PolicyDetailBean policyDetailBean);
        void favPolicyDetailSuccess(IdDataBean idDataBean);
        void cancelFavPolicySuccess();
        void showShare(ShareBean shareBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getPolicyDetail(int id);
        abstract void favPolicyDetail(int id);
        /**
         * The activity passes its favourite record id here, not the article id.
         */
        abstract void cancelFavPolicyDetail(int id);
        abstract void getShare(Map<String,Object> params);
    }
}

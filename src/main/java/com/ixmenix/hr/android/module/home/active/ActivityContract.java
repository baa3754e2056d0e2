/*
 * Declares the two sides of the activity screens' MVP pairing. IView receives results: the list,
 * detail, apply and rights data, plus a no-data membership signal. Presenter declares the requests
 * that produce them. The presenter methods are package-private, so only code in this package can
 * call or implement them.
 */
package com.ixmenix.hr.android.module.home.active;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.ActivityDetailBean;
import com.ixmenix.hr.android.bean.ActivityListBean;
import com.ixmenix.hr.android.bean.RightsBean;

import java.util.Map;

public interface ActivityContract {
    interface IView extends BaseMvpView {
        void showActivityList(ActivityListBean info);

        void showActivityDetail(ActivityDetailBean info);

        void showActivityApply(ActivityApplyBean info);

        void showRight(RightsBean info);

        /**
         * Carries no data; it only signals that a membership application succeeded.
         */
        void showMember();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        //获取活动列表
        abstract void getActivityList(Map<String, Object> params);
        //获取权益
        abstract void getRights(String memberId);

        //申请成为会员
        abstract void applayMember(Map<String, Object> params);

        //获取活动详情
        abstract void getActivityDetail(Map<String, Object> params);

        //活动报名
        abstract void activityApply(Map<String, Object> params);

        //获取验证码
        abstract void getCode(Map<String, Object> params);
    }
}

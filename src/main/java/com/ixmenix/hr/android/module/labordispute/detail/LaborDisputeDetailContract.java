/*
 * Pairs the detail screen's view callbacks with the presenter requests that trigger them:
 * getPolicyDetail answers through getPolicyDetailSuccess, getShare through showShare,
 * favPolicyDetail through favPolicyDetailSuccess and cancelFavPolicyDetail through
 * cancelFavPolicySuccess.
 */
package com.ixmenix.hr.android.module.labordispute.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.IdDataBean;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.bean.ShareBean;

import java.util.Map;

/**
 * 劳资纠纷详情 契约类
 */
public interface LaborDisputeDetailContract {

    interface IView extends BaseMvpView {

        /**
         * 政策资讯详情成功
         */
        void getPolicyDetailSuccess(PolicyListItemBean data);

        /**
         * 收藏政策成功
         */
        void favPolicyDetailSuccess(IdDataBean data);

        /**
         * 取消收藏
         */
        void cancelFavPolicySuccess();

        /**
         * 分享
         */
        void showShare(ShareBean data);

    }

    /**
     * The request methods are package-private abstract, so only classes in this package can
     * implement or call them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * 获取劳动纠纷详情
         */
        abstract void getPolicyDetail(int id);

        /**
         * 分享
         */
        abstract void getShare(Map<String, Object> data);

        /**
         * 收藏政策详情
         */
        abstract void favPolicyDetail(int id);

        /**
         * 取消收藏
         */
        abstract void cancelFavPolicyDetail(int favId);


    }
}

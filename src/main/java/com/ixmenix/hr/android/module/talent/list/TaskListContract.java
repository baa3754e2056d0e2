/*
 * Declares the presenter and view pair for the task list. The presenter issues order-list and
 * service-list requests, and the view receives each parsed result through a matching success
 * callback.
 */
package com.ixmenix.hr.android.module.talent.list;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.PolicyServerListBean;
import com.ixmenix.hr.android.bean.ServerOrderListBean;

public interface TaskListContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * 获取任务接口
         */
        abstract void getServerOrderList(int serverId, String checkState, String sortType, int pageNum, String searchKey, String cityName);

        /**
         * 获取服务列表
         */
        abstract void getServerList();

    }

    interface IView extends BaseMvpView {
        /**
         * 请求结果：服务列表
         */
        void getServerListSuccess(PolicyServerListBean bean);

        /**
         * Receives one page of orders; the fragment hands its list to the refresh helper.
         */
        void getServerOrderListSuccess(ServerOrderListBean bean);
    }

}

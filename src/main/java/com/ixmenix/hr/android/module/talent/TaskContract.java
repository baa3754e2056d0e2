/*
 * Pairs the task screen's view callbacks with its presenter: the presenter's getServerList and
 * getUserInfo fetch data and hand each result to the IView method with the matching purpose.
 */
package com.ixmenix.hr.android.module.talent;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.PolicyServerListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

public interface TaskContract {
    interface IView extends BaseMvpView {
        //获取服务列表
        void getServerListSuccess(PolicyServerListBean policyServerListBean);
        void getUserInfo(UserInfoBean userInfoBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        //获取服务列表
        public abstract void getServerList();
        public abstract void getUserInfo();
    }
}

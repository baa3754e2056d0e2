/*
 * Pairs the presenter and view for system messages: getMessage takes the page number to load, and
 * the result comes back through getMessageSuccess as a SystemMessageBean.
 */
package com.ixmenix.hr.android.module.message.system;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.SystemMessageBean;

/**
 * 系统消息
 */
public interface SystemMesContact {

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getMessage(int pageIndex);
    }

    interface IView extends BaseMvpView {

        void getMessageSuccess(SystemMessageBean stationListBeanHttpResponse);
    }
}

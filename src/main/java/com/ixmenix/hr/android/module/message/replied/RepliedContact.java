/*
 * Pairs the presenter and view for the replies screen: the presenter's getReplied fetches data and
 * answers through the view's getRepliedSuccess callback.
 */
package com.ixmenix.hr.android.module.message.replied;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.RepliedListBean;

public interface RepliedContact {

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getReplied();
    }

    interface IView extends BaseMvpView {

        void getRepliedSuccess(RepliedListBean repliedListBean);
    }

}

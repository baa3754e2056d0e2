/*
 * Pairs the invitation list view's single display callback with the presenter's single request
 * method, getList, whose params map carries the filter chosen in the activity.
 */
package com.ixmenix.hr.android.module.invitation.list;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.InvitaionListBean;

import java.util.Map;

public interface InvitationListContract {
    interface IView extends BaseMvpView {
        void showInvitationList(InvitaionListBean data);
    }


    abstract class Presenter extends BaseMvpPresenter<IView> {


        abstract void getList(Map<String, Object> params);
    }

}

package com.ixmenix.hr.android.module.message;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.MessageCenterBean;

public interface MessageCenterContact {
    interface IView extends BaseMvpView {


        /**
         * Receives the response data unchecked, so it may be null.
         */
        void getMessageSuccess(MessageCenterBean messageCenterBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView>{

        abstract void getMessages();
    }
}

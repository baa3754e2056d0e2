package com.ixmenix.hr.android.module.message;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.MessageBean;

import java.util.Map;

public interface MyMessageContarct {
    interface IView extends BaseMvpView {
        /**
         * Given the response data unchecked, so it may be null.
         */
        void showMessage(MessageBean note);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * params holds pageNum and pageSize built by the activity.
         */
        abstract void getMessage(Map<String, Object> params);
    }
}

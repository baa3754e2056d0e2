/*
 * Defines the two sides of the user-info screen. IView receives the results of requests, and the
 * abstract Presenter, typed to IView, declares the requests: load user info, edit it, set a tag,
 * upload a file and fetch options.
 */
package com.ixmenix.hr.android.module.mine.info;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OptionBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public interface UserInfoContract {
    interface IView extends BaseMvpView {
        void showUserInfo(UserInfoBean bean);
        void showEdit();
        void getPoint(Entity bean);
        void setTagSuccess(Entity bean);
        void showUpload(UploadFileBean uploadFileBean);
        void getOptionsSuccess(OptionBean bean);

    }

    /**
     * These abstract methods are package-private, so only code in this package can call them. An
     * implementation may widen them, as UserInfoPresenter does for upload.
     */
    abstract class Presenter extends BaseMvpPresenter<IView>{
        abstract void getUserInfo();
        abstract void editInfo(Map<String,Object> map);
        abstract void setTag(String tag);
        abstract void upload(String path);
        abstract void getOptions();
    }

}

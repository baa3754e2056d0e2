/*
 * Defines the MVP contract for the user-info screen. The presenter offers a save request and an
 * upload request, and the view receives each result: saveInfo pairs with saveInfoSuccess and
 * upload with showUpload.
 */
package com.ixmenix.hr.android.module.hrdirect.userinfo;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.Map;

public interface UserInfoContract {

    interface IView extends BaseMvpView {

        void saveInfoSuccess(Entity entity);

        void showUpload(UploadFileBean uploadFileBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void saveInfo(Map<String, Object> map);

        abstract void upload(String sign);
    }
}

/*
 * Declares the MVP pair for the upload screen: the view side receives the created entry and the
 * OSS credential entity, and the presenter side declares package-private abstract requests that
 * only classes in this package can call or implement.
 */
package com.ixmenix.hr.android.module.encyclopedia.upload;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OssEntity;

import java.util.Map;

public interface UpLoadFileContract {


    interface IView extends BaseMvpView {

        void createEncyclopediaSuccess(Entity entity);

        void getAliyunStsSuccess(OssEntity ossEntity);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {


        abstract void createEncyclopedia(Map<String, Object> params);

        abstract void getAliyunSts();

    }


}

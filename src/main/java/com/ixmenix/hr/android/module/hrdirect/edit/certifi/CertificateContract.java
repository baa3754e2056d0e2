/*
 * Pairs the certificate screen with its presenter. The view gets one callback for a successful
 * save and one for a successful delete, and the presenter takes the request fields as a map from
 * names to values.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.certifi;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public interface CertificateContract {
    interface IView extends BaseMvpView {

        void getCertificateSuccess(Entity entity);

        void deleteCertificateSuccess();

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getCertificate(HashMap<String,Object> map);

        abstract void delete(HashMap<String,Object> map);
    }

}

/*
 * Declares the file screen's presenter calls and the view callbacks they end in. upload delivers
 * each stored file to showUpload, saveFile ends in saveFileSuccess, and deleteFile ends in
 * deleteSuccess.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.file;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.HashMap;

public interface FileContract {
    interface IView extends BaseMvpView {
        void showUpload(UploadFileBean bean);

        void saveFileSuccess();

        void deleteSuccess();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void upload(String path);

        abstract void saveFile(HashMap<String, Object> params);

        abstract void deleteFile(HashMap<String, Object> params);
    }
}

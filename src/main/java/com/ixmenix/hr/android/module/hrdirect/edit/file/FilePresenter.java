/*
 * Carries the file screen's upload, save and delete requests through a ComModel and tells the view
 * after each success. Failures reach no view callback from here.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.file;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.HashMap;

public class FilePresenter extends FileContract.Presenter {
    private ComModel comModel;

    @Override
    void upload(String path) {
        // The file at path is uploaded. The returned UploadFileBean carries the id that is later
        // joined into fileId, and it goes to showUpload.
        comModel.upLoadFile(path, new ModelRequestCallBack<UploadFileBean>() {
            @Override
            public void onSuccess(HttpResponse<UploadFileBean> response) {
                getView().showUpload(response.getData());
            }
        });
    }

    @Override
    void saveFile(HashMap<String, Object> params) {
        comModel.saveFileResume(params, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                getView().saveFileSuccess();
            }
        });
    }

    @Override
    void deleteFile(HashMap<String, Object> params) {
        comModel.deleteFileResume(params, new ModelRequestCallBack<Empty>() {
            @Override
            public void onSuccess(HttpResponse<Empty> response) {
                getView().deleteSuccess();
            }
        });
    }

    /**
     * comModel is assigned only here, so upload, saveFile and deleteFile depend on this having run
     * first.
     */
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

}

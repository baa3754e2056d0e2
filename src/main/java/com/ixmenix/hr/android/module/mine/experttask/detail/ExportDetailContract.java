/*
 * Defines the calls between the task detail view and its presenter. The presenter loads a detail
 * by id, uploads a file from a path, and submits a description with optional attachment ids for an
 * order. The view receives, in turn, the detail bean, the uploaded file bean and the server's
 * message.
 */
package com.ixmenix.hr.android.module.mine.experttask.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;

public interface ExportDetailContract {
    interface IView extends BaseMvpView {
        void showDetail(TaskDetailBean ageBean);

        void uploadTalentSuccess(UploadFileBean data);

        void joinCommonTaskSuccess(String message);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getDetail(int id);

        abstract void uploadFile(String filePath);

        abstract void joinCommonTask(int serverOrderId, String content, String ids);

    }
}

/*
 * Pairs the join screen's view callbacks with its presenter actions: the presenter submits a join
 * or uploads a file, and the view receives the result of each.
 */
package com.ixmenix.hr.android.module.talent.task.join;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.UploadFileBean;

public interface TaskPublishJoinContract {
    interface IView extends BaseMvpView {
        void joinCommonTaskSuccess(String msg);

        void uploadTalentSuccess(UploadFileBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void joinCommonTask(int serverOrderId, String content, String attachmentIds);

        abstract void uploadFile(String fileUrl);
    }
}

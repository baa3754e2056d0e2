/*
 * Declares the view callbacks and presenter operations for creating a resume. The presenter takes
 * a parameter object, a file path or an id, and reports back through the matching IView method.
 */
package com.ixmenix.hr.android.module.mine.resume.create;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.TalentCreateParam;
import com.ixmenix.hr.android.bean.UploadFileBean;

public interface ResumeCreateContract {
    interface IView extends BaseMvpView {
        void createTalentSuccess();
        void uploadTalentSuccess(UploadFileBean bean);
        void showResumeData(TalentCreateParam resumeData);
    }
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void createTalent(TalentCreateParam param);

        abstract void uploadFile(String path);

        abstract void getResumeData(long id);
    }
}

/*
 * Pairs a presenter that loads one resume's details by integer id with a view callback that
 * receives the loaded bean.
 */
package com.ixmenix.hr.android.module.mine.resume.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.ResumeDetailBean;

public interface ResumeDetailContract {
    interface IView extends BaseMvpView {
        void getResumeDetailSuccess(ResumeDetailBean detailBean);
    }
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getResumeDetail(int id);
    }
}

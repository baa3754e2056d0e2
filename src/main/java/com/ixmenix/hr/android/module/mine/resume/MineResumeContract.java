/*
 * Pairs the resume-list view callbacks with an abstract presenter that loads one page of resumes
 * and deletes a resume by its id.
 */
package com.ixmenix.hr.android.module.mine.resume;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.MineResumeListBean;

public interface MineResumeContract {
    interface IView extends BaseMvpView{
        void getMineResumeListSuccess(MineResumeListBean mineResumeListBean);

        void showDeleteSuccress();

    }
    abstract class Presenter extends BaseMvpPresenter<IView>{
         abstract void getMineResumeList(int pageIndex);
         /**
          * Takes the resume id, not the list position.
          */
         abstract void deleteMineResume(long deleteId);
    }
}

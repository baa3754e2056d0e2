/*
 * Declares both sides of this screen. The presenter fetches the recruitment list and withdraws a
 * talent, and the view receives each result through its matching show method.
 */
package com.ixmenix.hr.android.module.mine.resume.recomresume;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.RecruitmentListBean;

import java.util.Map;

public interface ReCommResumeContract {


    interface IView extends BaseMvpView {
        void showRecruitmentList(RecruitmentListBean recruitmentListBean);

        void showCancelTalent();


    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        public abstract void getRecruitList();

        public abstract void cancelTalent(Map<String, Object> params);
    }
}

/*
 * Pairs the achievement screen's presenter and view: the presenter's getyAchievement fetches the
 * data, and the view receives it through showAchievement.
 */
package com.ixmenix.hr.android.module.mine.achievement;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.PerformanceBean;

public interface AchievementContract {
    abstract class Presenter extends BaseMvpPresenter<AchievementContract.IView> {
        abstract void getyAchievement();
    }


    interface IView extends BaseMvpView {
        void showAchievement(PerformanceBean performanceBean);
    }
}

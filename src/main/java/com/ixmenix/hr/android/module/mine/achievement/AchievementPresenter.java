/*
 * Fetches performance data through ComModel and forwards it to the attached view. createModel must
 * run before getyAchievement, because the model is built there.
 */
package com.ixmenix.hr.android.module.mine.achievement;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.PerformanceBean;

public class AchievementPresenter extends AchievementContract.Presenter {
    private ComModel comModel;

    @Override
    void getyAchievement() {
        // Only success is handled here. The response data is passed on even when null, and the
        // view checks for that.
        comModel.getPerformance(new ModelRequestCallBack<PerformanceBean>() {
            @Override
            public void onSuccess(HttpResponse<PerformanceBean> response) {
                getView().showAchievement(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

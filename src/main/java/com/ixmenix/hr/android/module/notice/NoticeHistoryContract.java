/*
 * Pairs the notice-history screen with its presenter: getNotice fetches one page from a parameter
 * map, and showNotice receives the result.
 */
package com.ixmenix.hr.android.module.notice;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.HomeNoticeBean;

import java.util.Map;

public interface NoticeHistoryContract {
    interface IView extends BaseMvpView {
        void showNotice(HomeNoticeBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getNotice(Map<String, Object> mMap);

    }
}

/*
 * Pairs each request the presenter makes with the view callback that receives its result: list
 * pages go to showAllReplyListSuccess, reports to showReport and posted comments to createComment.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AllReplyBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.ReportBean;

import java.util.HashMap;
import java.util.Map;

public interface AllCommentListContract {
    interface IView extends BaseMvpView {


        void showAllReplyListSuccess(AllReplyBean allReplyBean);

        void showReport(ReportBean data);

        void createComment(Empty data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * Takes HashMap, unlike the other two methods, which take Map.
         */
        abstract void getAllReplyList(HashMap<String, Object> map);

        abstract void report(Map<String, Object> params);

        abstract void createComment(Map<String, Object> map);
    }
}

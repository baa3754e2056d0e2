/*
 * Fetches either the question-category list or the reply-type list through ComModel and hands the
 * response body to the view.
 */
package com.ixmenix.hr.android.module.home.type;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;

public class QuestionTypePresenter extends QuestionTypeContract.Presenter {

    /**
     * Set in createModel; both requests use it, so createModel must run before either one.
     */
    private ComModel comModel;

    @Override
    public void getQuestionList() {
        comModel.getQCategoryList(new ModelRequestCallBack<QaforumCategoryBean>() {
            @Override
            public void onSuccess(HttpResponse<QaforumCategoryBean> data) {
                // Only success is handled here; the body may be null, and the view's callbacks
                // check for that.
                getView().showQuestionList(data.getData());
            }
        });
    }

    @Override
    void getQuestionType() {
        comModel.getReplyType(new ModelRequestCallBack<QaforumCategoryBean>() {
            @Override
            public void onSuccess(HttpResponse<QaforumCategoryBean> data) {
                getView().getQuestionApplyTypeSuccess(data.getData());
            }
        });

    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}

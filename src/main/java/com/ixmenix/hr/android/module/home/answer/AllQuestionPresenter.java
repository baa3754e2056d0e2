/*
 * Fetches question pages, question categories and user info through a ComModel, and hands each
 * response's data payload to the matching view method. comModel is assigned only in createModel,
 * so requests rely on that hook having run first. Each request overrides only onSuccess, so the
 * view is updated only through that callback.
 */
package com.ixmenix.hr.android.module.home.answer;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public class AllQuestionPresenter extends AllQuestionContract.Presenter {
    private ComModel comModel;

    @Override
    void getQuestionList(Map<String, Object> map) {
        // The map is forwarded as is; the activity builds it with categoryId, pageNum, pageSize,
        // sortBy and an optional searchKey.
        comModel.getQuestionList(map, new ModelRequestCallBack<AllQuestionListBean>() {
            @Override
            public void onSuccess(HttpResponse<AllQuestionListBean> response) {

                getView().showQuestionList(response.getData());
            }
        });
    }

    @Override
    void getQuestionTypeList() {
        comModel.getQCategoryList(new ModelRequestCallBack<QaforumCategoryBean>() {
            @Override
            public void onSuccess(HttpResponse<QaforumCategoryBean> response) {

                getView().showQuestionTypeList(response.getData());
            }
        });
    }

    @Override
    void getUserInfo() {
        comModel.getUerInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {

                getView().showUserInfo(response.getData());
            }
        });

    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);

    }
}

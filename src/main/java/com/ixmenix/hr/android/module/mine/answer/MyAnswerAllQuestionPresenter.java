/*
 * Implements the contract's presenter. The tab titles are built locally and handed to the view at
 * once, while the list request goes through ComModel and the view receives the response data on
 * success.
 */
package com.ixmenix.hr.android.module.mine.answer;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.AnquListBean;
import com.ixmenix.hr.android.bean.HomeTitleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAnswerAllQuestionPresenter extends MyAnswerAllQuestionContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // comModel is only assigned here, so getAnQuList needs createModel to have run first.
        this.comModel = new ComModel(this);
    }

    @Override
    void getAnQuList(String state, String type,int pageNum) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty state or type is left out of the map, so the "all" filter sends only the
        // paging keys.
        if (!TextUtils.isEmpty(state)){
            map.put("state",state);
        }
        map.put("pageNum",pageNum);
        if (!TextUtils.isEmpty(type)){
            map.put("type",type);
        }
        // Fixed page size of 10; the fragment treats any shorter page as the last one.
        map.put("pageSize", 10);
        comModel.getAnQuList(map, new ModelRequestCallBack<AnquListBean>() {
            @Override
            public void onSuccess(HttpResponse<AnquListBean> response) {
                getView().showAnQuList(response.getData());
            }
        });
    }

    @Override
    void getHomeTitleList() {
        List<HomeTitleBean> dataBeans = new ArrayList<>();
        dataBeans.add(new HomeTitleBean("提问", "topic"));
        dataBeans.add(new HomeTitleBean("回答", "reply"));
        getView().getHomeTitleSuccess(dataBeans);
    }
}

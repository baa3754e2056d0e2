/*
 * Sends list and delete requests through ComModel and forwards each successful response to the
 * attached view. createModel builds the ComModel that both request methods use.
 */
package com.ixmenix.hr.android.module.mine.resume;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.MineResumeListBean;

import java.util.HashMap;
import java.util.Map;

public class MineResumePresenter extends MineResumeContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

     @Override
     void getMineResumeList(int pageIndex) {
        Map<String,Object>params=new HashMap<>();
        params.put("pageNum",pageIndex);
        // Ten resumes per page; pageNum is passed through exactly as the activity supplies it.
        params.put("pageSize",10);
        comModel.getMineResumeList(params,new ModelRequestCallBack<MineResumeListBean>(){
            @Override
            public void onSuccess(HttpResponse<MineResumeListBean> HttpResponse) {
                // Forwards the response data, which may be null; the activity checks for that
                // before using it.
                getView().getMineResumeListSuccess(HttpResponse.getData());
            }

        });
    }

    @Override
     void deleteMineResume(long deleteId) {
        Map<String,Object>params=new HashMap<>();
        params.put("id",deleteId);
        comModel.deleteMineResume(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> HttpResponse) {
                // Forwards only the success signal, with no id or position; the activity remembers
                // which row to remove.
                getView().showDeleteSuccress();
            }
        });
    }
}

/*
 * Turns a status and a page number into request parameters for ComModel and hands the response
 * data to the view.
 */
package com.ixmenix.hr.android.module.mine.join;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.MineJoinTaskListBean;

import java.util.HashMap;
import java.util.Map;

public class MineJoinTaskListPresenter extends MineJoinTaskListContract.Presenter {

  private ComModel comModel;

  @Override
  protected void createModel() {
    comModel = new ComModel(this);
  }

  @Override
  void getMineJoinTaskList(String serverOrderResultStatus, int pageNum) {
    Map<String, Object> map = new HashMap<>();
    // An empty or null status leaves the key out, so no status filter is sent.
    if (!TextUtils.isEmpty(serverOrderResultStatus)) {
      map.put("state", serverOrderResultStatus);
    }
    map.put("pageNum", pageNum);
    // The page size is fixed at ten items per request.
    map.put("pageSize", 10);

    comModel.getMineJoinTaskList(map, new ModelRequestCallBack<MineJoinTaskListBean>() {
      @Override
      public void onSuccess(HttpResponse<MineJoinTaskListBean> response) {
        // The data passed on may be null; the fragment checks for that case.
        getView().getMineJoinTaskListSuccess(response.getData());
      }
    });
  }
}

/*
 * Builds the paged list request for the fragment's state and forwards the response data to the
 * view.
 */
package com.ixmenix.hr.android.module.mine.org;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.MineRecOrgListBean;

import java.util.HashMap;
import java.util.Map;

public class MineRecOrgPresenter extends MineRecOrgContract.Presenter {

  private ComModel comModel;

  @Override
  protected void createModel() {
    comModel = new ComModel(this);
  }

  @Override
  void getMineRecOrgList(String state, int pageNum) {
    Map<String, Object> params = new HashMap<>();
    // A null or empty state leaves out the filter, so the all-states page gets every organization.
    // The page size is fixed at 10.
    if (!TextUtils.isEmpty(state)) {
      params.put("state", state);
    }
    params.put("pageNum", pageNum);
    params.put("pageSize", 10);
    comModel.getMineRecOrgList(params, new ModelRequestCallBack<MineRecOrgListBean>() {
      @Override
      public void onSuccess(HttpResponse<MineRecOrgListBean> result) {
        // result.getData() may be null here; the fragment returns early on null.
        getView().getMineRecOrgListSuccess(result.getData());
      }
    });
  }
}

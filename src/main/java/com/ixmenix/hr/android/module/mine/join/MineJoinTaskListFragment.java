/*
 * Shows one status-filtered, paged list of joined tasks inside MineJoinTaskActivity. The status
 * arrives through the fragment arguments. The RefreshView helper drives paging over a shared list
 * and calls loadData, which asks the presenter for the current page. The presenter's reply updates
 * the host activity's four counters and passes the page's items to the helper, and tapping an item
 * opens the task detail screen.
 */
package com.ixmenix.hr.android.module.mine.join;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MineJoinTaskListAdapter;
import com.ixmenix.hr.android.bean.MineJoinTaskListBean;
import com.ixmenix.hr.android.module.talent.task.TaskDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineJoinTaskListFragment extends BaseMvpFragment<MineJoinTaskListContract.Presenter>
  implements MineJoinTaskListContract.IView, BaseListAdapter.ItemClickListener<MineJoinTaskListBean.ServerOrderResultListBean>,
  RefreshView.OnHelperLoadListener<MineJoinTaskListBean.ServerOrderResultListBean> {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.mSmartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;

  private List<MineJoinTaskListBean.ServerOrderResultListBean> listServerOrder;
  private RefreshView refreshHelper;

  private String state;

  /**
   * Keeps the status in the arguments bundle so it is restored with the fragment; initView reads
   * it back.
   */
  public static MineJoinTaskListFragment getInstance(String state) {
    MineJoinTaskListFragment instace = new MineJoinTaskListFragment();
    Bundle data = new Bundle();
    data.putString("state", state);
    instace.setArguments(data);
    return instace;
  }

  @Override
  protected int contentResId() {
    return R.layout.fragment_refresh_list;
  }

  @Override
  protected MineJoinTaskListPresenter createPresenter() {
    return new MineJoinTaskListPresenter();
  }

  @Override
  protected View loadingStatusView() {
    return mSmartRefreshLayout;
  }

  @Override
  public void initView(Bundle bundle) {
    super.initView(bundle);
    // Without arguments, state stays null and the presenter then sends no status filter.
    if (getArguments() != null) {
      state = getArguments().getString("state");
    }
    listServerOrder = new ArrayList<>();
    // The helper and the adapter share listServerOrder, so the helper's changes to that list are
    // what the adapter shows.
    refreshHelper = new RefreshView.Builder()
      .setObjectList(listServerOrder)
      .setRefreshLayout(mSmartRefreshLayout)
      .setOnHelperLoadListener(this)
      .setRecyclerView(recyclerView)
      .setBaseListAdapter(createAdapter(listServerOrder))
      .setLayoutManager(new LinearLayoutManager(getActivity()))
      .build();
    mSmartRefreshLayout.setTag(refreshHelper);
    refreshHelper.setEnableLoadMore(true);
  }

  private MineJoinTaskListAdapter createAdapter(List<MineJoinTaskListBean.ServerOrderResultListBean> list) {
    return new MineJoinTaskListAdapter(getActivity(), list);
  }

  @Override
  protected void initEvent() {

  }

  @Override
  protected void initData() {
    // Resets the helper's page index before any page is requested.
    refreshHelper.initPageIndex();
  }

  @Override
  public void loadData() {
    // pageIndex is read from the helper at call time, so it must already hold the page wanted.
    mPresenter.getMineJoinTaskList(state, refreshHelper.pageIndex);
  }

  @Override
  public void pullAndPush() {
    loadData();
  }

  @Override
  public void onItemClick(BaseListAdapter adapter, View view, int position, MineJoinTaskListBean.ServerOrderResultListBean data) {
    //跳转任务详情
    Bundle bundle = new Bundle();
    // TaskDetailActivity receives the item's id and an isMineJoin flag set to true.
    bundle.putInt("id", data.getServerOrderResultId());
    bundle.putBoolean("isMineJoin", true);
    startActivity(TaskDetailActivity.class, bundle);
  }

  @Override
  public void onItemLongClick(BaseListAdapter adapter, View view, int position, MineJoinTaskListBean.ServerOrderResultListBean data) {

  }

  @Override
  public void noOneData() {
    showEmptyData();
  }

  @Override
  public void getMineJoinTaskListSuccess(MineJoinTaskListBean data) {
    // The cast requires the host to be MineJoinTaskActivity. Each count is turned into a string by
    // concatenating it with an empty string, so 5 becomes "5".
    if (data != null && getActivity() != null) {
      ((MineJoinTaskActivity)getActivity()).setCountData("" + data.getCountAll(),
        "" + data.getCountConfirmed(),
        "" + data.getCountAdopted(),
        "" + data.getCountRejected());
    }

    // A null reply shows the empty state only on the first page, where pageIndex is 0. On later
    // pages the items already shown are left as they are.
    if (data == null) {
      if (refreshHelper.pageIndex == 0) {
        showEmptyData();
      }
      return;
    }
    // showContent switches away from the empty or loading state before the helper takes the new
    // items.
    showContent();
    refreshHelper.setViewList(data.getServerOrderResultList());
  }
}

/*
 * Shows a paged list of approval tasks filtered by a state string taken from the fragment
 * arguments. initView builds a RefreshView helper over a shared task list, an adapter and the
 * refresh layout. Whenever the helper asks for data, loadData sends the state and the helper's
 * current page index to the presenter, and the result comes back through getApproveListSuccess.
 * Tapping a task opens its detail screen with the task id, and marks it complete when the state is
 * processed.
 */
package com.ixmenix.hr.android.module.mine.approve.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ApproveListAdapter;
import com.ixmenix.hr.android.bean.ApproveListBean;
import com.ixmenix.hr.android.module.mine.approve.detail.ApproveDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ApproveListFragment extends BaseMvpFragment<ApproveListContract.Presenter> implements ApproveListContract.IView,
        BaseListAdapter.ItemClickListener<ApproveListBean.TaskListBean>,
        RefreshView.OnHelperLoadListener<ApproveListBean.TaskListBean> {

    private String state;
    private List<ApproveListBean.TaskListBean> listTask;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RefreshView refreshHelper;

    /**
     * Stores the state under the key "state"; initView reads it back with the same key, so the two
     * must match.
     */
    public static ApproveListFragment getInstance(String state) {
        ApproveListFragment fragment = new ApproveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ApproveListPresenter createPresenter() {
        return new ApproveListPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getString("state");
        }

        // The same list instance goes to the helper and to the adapter, so both work on one set of
        // rows.
        listTask = new ArrayList<>();
        refreshHelper = new RefreshView.Builder<ApproveListBean.TaskListBean>()
                .setObjectList(listTask)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(mRecyclerView)
                .setBaseListAdapter(createAdapter(listTask))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);

    }

    private ApproveListAdapter createAdapter(List<ApproveListBean.TaskListBean> listApproves) {
        return new ApproveListAdapter(getActivity(), listApproves);
    }

    @Override
    protected void initData() {
        // Resets the helper's page counter, which loadData later sends as pageNum.
        refreshHelper.initPageIndex();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void loadData() {
        // The page number is read from the helper and not kept in this class, so paging is driven
        // by RefreshView.
        mPresenter.getApproveList(state,refreshHelper.pageIndex);
    }

    @Override
    public void getApproveListSuccess(ApproveListBean bean) {
        // A null bean or a null task list changes nothing. An empty list on page 1 shows the empty
        // state instead of rows, while an empty list on a later page is still passed to the
        // helper.
        if (bean != null && bean.getTaskList() != null) {
            if (bean.getTaskList().size() == 0 && refreshHelper.pageIndex == 1) {
                showEmptyData();
                return;
            }
            refreshHelper.setViewList(bean.getTaskList());
        }

    }

    @Override
    public void noOneData() {

    }

    @Override
    public void pullAndPush() {
        // Each load request from the helper becomes a new presenter call with the current state
        // and page index.
        loadData();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_approve_list;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, ApproveListBean.TaskListBean data) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",data.getId());
        // Only the "processed" state adds isComplete=true; for any other state the flag is left
        // out of the bundle.
        if("processed".equals(state)){
            bundle.putBoolean("isComplete",true);
        }
        startActivity(ApproveDetailActivity.class,bundle);
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, ApproveListBean.TaskListBean data) {

    }
}

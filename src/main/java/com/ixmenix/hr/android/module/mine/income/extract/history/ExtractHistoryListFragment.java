/*
 * Shows one paged, pull-to-refresh list of withdrawal records for a single status. getInstance
 * puts the status in the arguments, and initView reads it back. initView also wires a RefreshView
 * helper around the shared listWithdraw list, the SmartRefreshLayout, the RecyclerView and an
 * ExtractHistoryListAdapter. Each request, including those the helper triggers through
 * pullAndPush, asks the presenter for the helper's current pageIndex. getWithdrawListSuccess then
 * hands the page to the helper or shows the empty view.
 */
package com.ixmenix.hr.android.module.mine.income.extract.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ExtractHistoryListAdapter;
import com.ixmenix.hr.android.bean.WithdrawListHistoryBean;
import com.ixmenix.hr.android.bean.WithdrawListItemBean;
import com.ixmenix.hr.android.module.mine.income.extract.detail.ExtractDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ExtractHistoryListFragment extends BaseMvpFragment<ExtractHistoryListContract.Presenter> implements ExtractHistoryListContract.IView, RefreshView.OnHelperLoadListener<WithdrawListItemBean> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RefreshView refreshHelper;
    private List<WithdrawListItemBean> listWithdraw;
    /**
     * The status filter read from the arguments. It stays null if no arguments were set, and the
     * presenter treats null like the empty "all" value.
     */
    private String status;

    /**
     * Factory used by the tab host. The status travels in the arguments under "status", so it
     * survives when the system recreates the fragment.
     */
    public static ExtractHistoryListFragment getInstance(String status) {
        ExtractHistoryListFragment cardListFragment = new ExtractHistoryListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        cardListFragment.setArguments(bundle);
        return cardListFragment;
    }

    @Override
    protected ExtractHistoryListPresenter createPresenter() {
        return new ExtractHistoryListPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_with_draw;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // The same list instance goes to both the helper and the adapter, so both work on one
        // shared list.
        listWithdraw = new ArrayList<>();

        refreshHelper = new RefreshView.Builder<>()
                .setObjectList(listWithdraw)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(recyclerView)
                .setBaseListAdapter(createAdapter(listWithdraw))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();
        mSmartRefreshLayout.setTag(refreshHelper);

        // Allows load-more paging on this list.
        refreshHelper.setEnableLoadMore(true);
    }

    private ExtractHistoryListAdapter createAdapter(List<WithdrawListItemBean> beanObjects) {
        return new ExtractHistoryListAdapter(getActivity(), beanObjects);
    }

    @Override
    protected void initData() {
        refreshHelper.initPageIndex();
    }

    @Override
    public void loadData() {
        // The page number is read from the helper at call time, so this one method serves the
        // first load and every later page.
        mPresenter.getWithdrawList(status, refreshHelper.pageIndex);
    }

    @Override
    public void getWithdrawListSuccess(WithdrawListHistoryBean data) {
        // A null payload or a missing list ends here, and the view is left as it was.
        if (data == null || data.getWithdrawList() == null)
            return;
        // An empty result on page 1 means this status has no records, so the empty view is shown.
        // An empty page 2 or later goes on to setViewList instead.
        if (data.getWithdrawList().size() == 0 && refreshHelper.pageIndex == 1) {
            showEmptyData();
            return;
        }
        // Hands this page's records to the helper for display.
        refreshHelper.setViewList(data.getWithdrawList());
    }

    @Override
    public void pullAndPush() {
        // Refresh and load-more events from the helper reuse loadData with the helper's current
        // pageIndex.
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter baseListAdapter, View view, int position, WithdrawListItemBean withdrawHistoryBean) {
        Bundle bundle = new Bundle();
        // The detail screen receives only the record's id, under the key "id".
        bundle.putInt("id", withdrawHistoryBean.getId());
        startActivity(ExtractDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(BaseListAdapter baseListAdapter, View view, int position, WithdrawListItemBean beanObject) {

    }

    @Override
    public void noOneData() {
        // Called by the helper when it has no data. It shows the same empty view as an empty first
        // page.
        showEmptyData();
    }
}

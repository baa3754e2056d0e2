/*
 * Shows withdrawal records in a paged list that the user can pull to refresh and scroll to load
 * more. initView wires one shared list, the adapter, the RecyclerView and the SmartRefreshLayout
 * into a RefreshView. loadData restarts paging through that helper, and pullAndPush calls loadData
 * again. Results come in through getWithdrawListSuccess, which hands the rows to the helper.
 * noOneData switches to the empty-data state.
 */
package com.ixmenix.hr.android.module.mine.income.extract;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ExtractedAuditAdapter;
import com.ixmenix.hr.android.bean.WithdrawListResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 提现审核
 */
public class ExtractedAuditActivity extends BaseMvpActivity<ExtractedAuditContract.Presenter> implements ExtractedAuditContract.IView, RefreshView.OnHelperLoadListener<WithdrawListResult.WithdrawListBean> {
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * One list instance backs both the RefreshView and the adapter, so the adapter shows whatever
     * the helper puts into it; replacing this reference after initView would separate the two.
     */
    private List<WithdrawListResult.WithdrawListBean> withdrawListResults;
    private RefreshView refreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.acticity_extracted_audit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarPadding(topView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        withdrawListResults = new ArrayList<>();
        // The same withdrawListResults object goes to setObjectList and to createAdapter, which
        // keeps the helper's data and the adapter's data identical.
        refreshView = new RefreshView.Builder().setObjectList(withdrawListResults)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(recyclerView)
                .setBaseListAdapter(createAdapter(withdrawListResults))
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        // Stores the helper as the layout's tag, so code that holds only the layout can get the
        // RefreshView back through getTag.
        mSmartRefreshLayout.setTag(refreshView);
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    private ExtractedAuditAdapter createAdapter(List<WithdrawListResult.WithdrawListBean> withdrawListResults) {
        return new ExtractedAuditAdapter(this, withdrawListResults);
    }

    @Override
    protected void initEvent() {
    }

    /**
     * 加载网络数据
     */
    @Override
    protected void loadData() {
        // Resets paging to the first page, so the first load and every pull-to-refresh start over
        // rather than adding rows.
        refreshView.initPageIndex();
    }

    /**
     * 网络请求状态
     */
    @Override
    protected View loadingStatusView() {
        // The refresh layout, list included, is the view that the base class uses for loading
        // status.
        return mSmartRefreshLayout;
    }

    @Override
    protected ExtractedAuditPresenter createPresenter() {
        return new ExtractedAuditPresenter();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View itemView, int position, WithdrawListResult.WithdrawListBean dataBean) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View itemView, int position, WithdrawListResult.WithdrawListBean dataBean) {

    }

    @Override
    public void getWithdrawListSuccess(WithdrawListResult withdrawListResult) {
        // A null result or a null list returns early, so the rows already on screen stay as they
        // are.
        if (withdrawListResult == null || withdrawListResult.getWithdrawList() == null) {
            return;
        }
        refreshView.setViewList(withdrawListResult.getWithdrawList());
    }

    @Override
    public void pullAndPush() {
        // A pull-to-refresh follows the same path as the first load.
        loadData();
    }

    @Override
    public void noOneData() {
        showEmptyData();
    }
}

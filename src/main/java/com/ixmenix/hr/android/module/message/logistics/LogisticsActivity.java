/*
 * Sets up a logistics message screen with the same list and refresh-helper arrangement as the
 * audit screen, but loads nothing. loadData, pullAndPush, initEvent and the getLogisticsSuccess
 * callback all have empty bodies, so the screen shows its empty state as soon as its views are
 * built. The list is a raw List handed to both the adapter and the helper, so nothing in this
 * class restricts its element type.
 */
package com.ixmenix.hr.android.module.message.logistics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.LogisticsMessageAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseMvpActivity<LogisticsPresenter> implements LogisticsContact.IView, RefreshView.OnHelperLoadListener {
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;

    LogisticsMessageAdapter adapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    RefreshView refreshHelper;
    private List listCompany;


    @Override
    protected int contentResId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        listCompany = new ArrayList<>();
        adapter = new LogisticsMessageAdapter(listCompany, this);
        // The helper takes over filling listCompany, registers this activity as its load listener
        // and is stored as the layout's tag.
        refreshHelper = new RefreshView.Builder().setObjectList(listCompany)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvLogistics)
                .setBaseListAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
        // This call comes at the end of initView, after the helper is built, so the empty view
        // covers the list from the start.
        showEmptyData();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        return null;
    }

    @Override
    public void pullAndPush() {

    }

    @Override
    public void noOneData() {

    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, Object obj) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, Object obj) {

    }

    @Override
    public void getLogisticsSuccess() {

    }
}

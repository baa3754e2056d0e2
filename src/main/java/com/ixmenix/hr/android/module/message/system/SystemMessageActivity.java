/*
 * Shows a paged, refreshable list of system notifications. initView builds a RefreshView helper
 * that shares listCompany with the adapter and resets its page counter. loadData then sends the
 * helper's pageIndex to SystemMesPresenter, which answers through getMessageSuccess.
 * Pull-to-refresh and load-more both come back through pullAndPush, which calls loadData again
 * with whatever pageIndex the helper holds at that moment.
 */
package com.ixmenix.hr.android.module.message.system;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.SystemMessageAdapter;
import com.ixmenix.hr.android.bean.SystemMessageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseMvpActivity<SystemMesPresenter> implements SystemMesContact.IView, RefreshView.OnHelperLoadListener {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    /**
     * Backing list held by both the adapter and the refresh helper, which receive this same
     * instance; replacing it would detach one from the other.
     */
    private List<SystemMessageBean.MessageBean> listCompany;
    private SystemMessageAdapter adapter;

    private RefreshView refreshHelper;

    @Override
    protected int contentResId() {
        return R.layout.activity_system_mes;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        listCompany = new ArrayList<>();


        adapter = new SystemMessageAdapter(listCompany, this);
        refreshHelper = new RefreshView.Builder()
                .setObjectList(listCompany)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvMessage)
                .setBaseListAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        // Resets the helper's page counter before any request, so the first loadData uses the
        // initial pageIndex.
        refreshHelper.initPageIndex();
        // Stores the helper as the layout's tag, so code that holds only the layout can reach it.
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // Sends the helper's current pageIndex, so once the helper advances the counter, a
        // load-more fetches the next page of 10 instead of repeating the first.
        mPresenter.getMessage(refreshHelper.pageIndex);
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected SystemMesPresenter createPresenter() {
        return new SystemMesPresenter();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View v, int position, Object data) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View v, int position, Object data) {

    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void noOneData() {
        showEmptyData();
    }


    @Override
    public void getMessageSuccess(SystemMessageBean systemMessageBean) {
        // A null body or null list returns silently and leaves the screen as it was. An empty list
        // counts as "no data" only on page 1; for example, an empty list at pageIndex 2 goes to
        // setViewList, leaving the helper to handle the end of the list.
        if (systemMessageBean == null || systemMessageBean.getNotificationList() == null) {
            return;
        } else if (systemMessageBean.getNotificationList().size() == 0 && refreshHelper.pageIndex == 1) {
            showEmptyData();
        } else {
            refreshHelper.setViewList(systemMessageBean.getNotificationList());
        }
    }
}

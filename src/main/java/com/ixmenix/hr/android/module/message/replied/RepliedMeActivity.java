/*
 * Shows a refreshable list of replies to the user. initView builds a RefreshView helper that
 * shares listCompany with the adapter, and loadData asks RepliedPresenter for replies. The
 * presenter calls back getRepliedSuccess, which either shows the empty state or hands the new rows
 * to the helper. Pull-to-refresh and load-more both come back through pullAndPush, which simply
 * reloads.
 */
package com.ixmenix.hr.android.module.message.replied;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.RepliedMessageAdapter;
import com.ixmenix.hr.android.bean.RepliedListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复我的
 */
public class RepliedMeActivity extends BaseMvpActivity<RepliedPresenter> implements RepliedContact.IView, RefreshView.OnHelperLoadListener {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_replied)
    RecyclerView rvReplied;

    /**
     * Backing list held by both the adapter and the refresh helper, which receive this same
     * instance; replacing it with a new list would detach one from the other.
     */
    private List<RepliedListBean.MessageBean> listCompany;
    private RepliedMessageAdapter adapter;

    private RefreshView refreshHelper;

    @Override
    protected int contentResId() {
        return R.layout.activity_replied;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        listCompany = new ArrayList<>();


        adapter = new RepliedMessageAdapter(listCompany, this);
        refreshHelper = new RefreshView.Builder()
                .setObjectList(listCompany)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvReplied)
                .setBaseListAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        // Stores the helper as the layout's tag, so code that holds only the layout can still
        // reach the helper.
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
    }

    @Override
    protected void initEvent() {
        // Turns the layout's own load-more gesture off, while initView told the helper to enable
        // load-more, so the final state depends on which of the two hooks the base activity calls
        // last.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        mPresenter.getReplied();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected RepliedPresenter createPresenter() {
        return new RepliedPresenter();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View v, int position, Object data) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View v, int position, Object data) {

    }

    @Override
    public void pullAndPush() {
        // Every refresh or load-more repeats the same request, because getReplied takes no page
        // number and the helper's pageIndex is never sent.
        loadData();
    }

    @Override
    public void noOneData() {
        showEmptyData();
    }

    @Override
    public void getRepliedSuccess(RepliedListBean repliedListBean) {
        // A null body or null list returns silently, leaving the current rows and view state as
        // they were. An empty list shows the empty state only on page 1; for example, an empty
        // list while pageIndex is 2 falls through to the else branch and goes to setViewList.
        if (repliedListBean == null || repliedListBean.getQaForumReplyComments() == null) {
            return;
        } else if (repliedListBean.getQaForumReplyComments().size() == 0 && refreshHelper.pageIndex == 1) {
            showEmptyData();
        } else {
            refreshHelper.setViewList(repliedListBean.getQaForumReplyComments());
        }

    }
}

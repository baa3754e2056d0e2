/*
 * Shows a paged, vertical list of announcements, ten per page, fetched through
 * NoticeHistoryPresenter. Pull-to-refresh resets to page 1, and the adapter's load-more callback
 * moves to the next page; both call loadData, which sends pageNum and pageSize to the presenter.
 * The presenter answers through showNotice. showNotice uses the shared isRefresh flag to decide
 * whether to replace or append rows, and whether more pages remain.
 */
package com.ixmenix.hr.android.module.notice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.NoticeHistoryAdapter;
import com.ixmenix.hr.android.bean.HomeNoticeBean;
import com.ixmenix.hr.android.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class NoticeHistoryActivity extends BaseMvpActivity<NoticeHistoryPresenter> implements NoticeHistoryContract.IView {
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.rv_active)
    RecyclerView rvActive;
    @BindView(R.id.sm_active)
    SmartRefreshLayout smActive;
    /**
     * Starts with no data; rows only ever come from showNotice.
     */
    NoticeHistoryAdapter noticeHistoryAdapter = new NoticeHistoryAdapter(null);
    /**
     * 1-based page index sent with each request: reset to 1 on refresh and incremented before each
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Tells showNotice whether the next response replaces the list (true) or appends to it
     * (false); it starts true so the first load replaces.
     */
    private boolean isRefresh = true;
    EmptyView emptyView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        baseTop.setCenterText("历史公告");

        rvActive.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvActive.setAdapter(noticeHistoryAdapter);
        // Load-more is turned off on the refresh layout because paging is driven by the adapter's
        // load-more listener instead.
        smActive.setEnableLoadMore(false);
        //初始化数据为空
        emptyView = new EmptyView(this, R.mipmap.ic_no_data, "暂无相关数据");
    }

    @Override
    protected void initEvent() {
        smActive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than when data arrives;
                // showNotice closes it again anyway.
                refreshLayout.finishRefresh();
                pageNum = 1;
                loadData();
                // The flag is set after loadData returns, and showNotice reads it only when the
                // response comes back.
                isRefresh = true;
            }
        });
        noticeHistoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                                       @Override
                                                       public void onLoadMoreRequested() {
                                                           // For example, after page 1 has loaded, the first
                                                           // scroll to the end requests page 2.
                                                           pageNum++;
                                                           loadData();
                                                           isRefresh = false;
                                                       }
                                                   }, rvActive
        );
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // The page size of 10 must match the threshold in showNotice that ends paging.
        map.put("pageSize", 10);
        mPresenter.getNotice(map);
    }

    @Override
    protected View loadingStatusView() {
        return smActive;
    }

    @Override
    protected NoticeHistoryPresenter createPresenter() {
        return new NoticeHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NoticeHistoryActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void showNotice(HomeNoticeBean homeNoticeBean) {
        smActive.finishRefresh();
        smActive.finishLoadMore();
        if (isRefresh) {
            if (homeNoticeBean.getAnnouncementList() == null || homeNoticeBean.getAnnouncementList().size() == 0) {
                noticeHistoryAdapter.setEmptyView(emptyView);
            } else {
                noticeHistoryAdapter.setNewData(homeNoticeBean.getAnnouncementList());
            }
        } else if (homeNoticeBean.getAnnouncementList() != null) {
            noticeHistoryAdapter.addData(homeNoticeBean.getAnnouncementList());
        }
        // A short page means the last page: with 7 items on page 3, loadMoreEnd stops further
        // requests, while exactly 10 items keeps load-more open.
        if (homeNoticeBean.getAnnouncementList() == null || homeNoticeBean.getAnnouncementList().size() < 10) {
            noticeHistoryAdapter.loadMoreEnd(true);
        } else {
            noticeHistoryAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_notice_history;
    }

}

/*
 * Shows one tab of paged point records, filtered by the inOut value given to getInstance and by an
 * optional date range from setDate. loadData requests page pageNum. getIntegralListSuccess either
 * replaces the list when pageNum is 1 or appends to it, and advances pageNum only when the page
 * held records. Refresh and setDate reset pageNum to 1, while load-more reuses the already
 * advanced value. The host activity must implement MyListener.
 */
package com.ixmenix.hr.android.module.point.pointlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.PointAdapter;
import com.ixmenix.hr.android.bean.IntegralListBean;
import com.ixmenix.hr.android.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;

public class PointListFragment extends BaseMvpFragment<PointListContract.Presenter> implements PointListContract.IView {
    private int position;
    /**
     * One of "", "in" or "out" as set by PointHomeActivity; the empty value makes the presenter
     * send no inOut.
     */
    private String mInOut;
    private String mStartDate, mEndDate;//时间
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PointAdapter pointAdapter = new PointAdapter(null);
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Holds the next page to request, not the last page shown; after a non-empty first page it
     * holds 2.
     */
    private int pageNum = 1;
    EmptyView emptyView;
    private MyListener myListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement MyListener makes attach throw IllegalArgumentException;
        // PointHomeActivity implements it.
        if (context instanceof MyListener) {
            myListener = (MyListener) getActivity();
        } else {
            throw new IllegalArgumentException("activity must implements Fragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (myListener != null) {
            myListener = null;
        }
    }

    public static Fragment getInstance(int position, String inOut) {
        PointListFragment fragment = new PointListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("inout", inOut);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resetting pageNum makes the reply replace the current records instead of being appended to
     * them.
     */
    public void setDate(String fromTime, String toTime) {
        pageNum = 1;
        this.mStartDate = fromTime;
        this.mEndDate = toTime;
        loadData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            mInOut = getArguments().getString("inout");
        }
    }

    @Override
    protected PointListPresenter createPresenter() {
        return new PointListPresenter();
    }

    @Override
    protected void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(pointAdapter);
        emptyView = new EmptyView(getActivity());
        // After no more data the footer follows the last item, and load-more stays off while the
        // list does not fill the screen.
        smart.setEnableFooterFollowWhenNoMoreData(true);
        smart.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    public void loadData() {
        mPresenter.getIntegralList(mStartDate, mEndDate, mInOut, pageNum);
    }

    @Override
    protected View loadingStatusView() {
        return smart;
    }

    @Override
    protected int contentResId() {
        return R.layout.list_layout;
    }

    @Override
    protected void initData() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more sends pageNum as it stands, because the previous reply already advanced
            // it.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });
    }

    @Override
    public void getIntegralListSuccess(IntegralListBean bean) {
        // Example with pageSize 10: a first page of 10 records sets pageNum to 2 and keeps
        // load-more on; a next page of 4 records is appended, sets pageNum to 3 and ends with no
        // more data. An empty first page clears the list and shows emptyView.
        if (pageNum == 1) {
            smart.finishRefresh();
            if (bean.getChangeList() == null || bean.getChangeList().size() == 0) {
                pointAdapter.setNewData(null);
                pointAdapter.setEmptyView(emptyView);
            } else {
                pageNum += 1;
                pointAdapter.setNewData(bean.getChangeList());
            }
        } else {
            if (bean.getChangeList() != null && bean.getChangeList().size() != 0) {
                pageNum += 1;
                pointAdapter.addData(bean.getChangeList());
            }
        }
        // Ten matches the presenter's pageSize, so a shorter or null list marks the last page.
        if (bean.getChangeList() == null || bean.getChangeList().size() < 10) {
            smart.finishLoadMoreWithNoMoreData();
        } else {
            smart.finishLoadMore();
        }
    }

    /**
     * Lets a list fragment send a point value to its host, which PointHomeActivity shows as the
     * balance.
     */
    public interface MyListener {
        void sendValue(BigDecimal value);
    }
}

/*
 * Shows one tab of paged delivery records in a pull-to-refresh list. The tab's state string
 * arrives in the fragment arguments and is sent as checkState. loadData builds a page request from
 * pageNum, and the presenter answers through showTaskList, which advances pageNum only when a page
 * brings rows. Pull-down refresh and any RxExport event posted on the bus reset pageNum to 1 and
 * reload, while load-more asks for the current pageNum.
 */
package com.ixmenix.hr.android.module.mine.experttask;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.RxbusObserver;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ExpertTaskAdapter;
import com.ixmenix.hr.android.bean.ExpertTaskBean;
import com.ixmenix.hr.android.bean.RxExport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 交付记录列表页面
 */
public class ExpertTaskFragment extends BaseMvpFragment<ExPortPresenter> implements ExportContract.IView {

    @BindView(R.id.rv_task)
    RecyclerView rvTask;

    @BindView(R.id.sm_task)
    SmartRefreshLayout smTask;

    /**
     * Next page to request, starting at 1. It moves up only after a non-empty page arrives, so an
     * empty or unanswered load-more asks for the same page again.
     */
    private int pageNum = 1;
    private ExpertTaskAdapter expertTaskAdapter;
    private String type;

    /**
     * Packs the tab's state string under the "type" key, which initData reads back into type.
     */
    public static Fragment getInstance(String taskType){
        ExpertTaskFragment expertTaskFragment = new ExpertTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",taskType);
        expertTaskFragment.setArguments(bundle);
        return expertTaskFragment;
    }
    @Override
    protected int contentResId() {
        return R.layout.fragment_expert_task;
    }

    @Override
    protected ExPortPresenter createPresenter() {
        return new ExPortPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smTask;
    }

    @Override
    protected void initData() {
        // Subscribes to the bus first; the subscription stays active until onDestroy clears it.
        obserable();
        if (getArguments() != null){
            type = getArguments().getString("type");
        }
        rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        expertTaskAdapter = new ExpertTaskAdapter(getContext());
        rvTask.setAdapter(expertTaskAdapter);
    }

    @Override
    protected void initEvent() {
        smTask.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // Clears the no-more-data flag on every request, so a refresh re-enables load-more after
        // the list was once exhausted.
        smTask.setNoMoreData(false);
        Map<String, Object> params = new HashMap<>();
        params.put("checkState", type);
        params.put("pageNum", pageNum);
        // Pages hold 10 rows; checkState is null when the fragment was created without arguments.
        params.put("pageSize", 10);
        mPresenter.getTaskList(params);
    }

    @Override
    public void showTaskList(ExpertTaskBean taskList) {
        // Both indicators are closed whichever gesture started the request.
        smTask.finishRefresh();
        smTask.finishLoadMore();
        // Page 1 replaces the list or shows the empty state; later pages append. For example, a
        // refresh returning 10 rows sets the list and moves pageNum to 2, and a load-more that
        // then returns no rows marks no more data and leaves pageNum at 2.
        if (pageNum == 1){
            if (taskList == null || taskList.getServerOrderList() == null || taskList.getServerOrderList().isEmpty()){
                showEmptyData();
            }else {
                showContent();
                pageNum++;
                expertTaskAdapter.setDataList(taskList.getServerOrderList());
            }
        }else {
            if (taskList == null || taskList.getServerOrderList() == null || taskList.getServerOrderList().isEmpty()){
                smTask.setNoMoreData(true);
            }else {
                pageNum++;
                expertTaskAdapter.addDataList(taskList.getServerOrderList());
            }
        }
    }

    private CompositeDisposable disposable;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the subscriptions collected in onRxSubscribe, so bus events stop reaching a
        // destroyed fragment.
        if (disposable != null && !disposable.isDisposed())
            disposable.clear();
    }
    private void obserable() {
        disposable = new CompositeDisposable();
        RxBus.getDefault().toObserverable(RxExport.class)
                .subscribe(new RxbusObserver<RxExport>() {
                    @Override
                    public void onRxNext(RxExport rxExport) {
                        //刷新数据
                        pageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onRxSubscribe(Disposable d) {
                        // Keeps the subscription so onDestroy can release it.
                        disposable.add(d);
                    }
                });
    }
}

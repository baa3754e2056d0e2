/*
 * Shows the user's own resumes in a paged, pull-to-refresh list with an empty-state view, and lets
 * them add or delete resumes. initView builds a RefreshView helper around one shared list, the
 * adapter and the SmartRefreshLayout, and registers for EventBus. The presenter answers with
 * getMineResumeListSuccess, which hands the rows to the helper. A tap on a row deletes that
 * resume: the row position is stored in deletePos and read back when the presenter reports
 * success. Returning from the create screen with RESULT_OK, or receiving an AddResumeEvent, resets
 * the page index and reloads the list.
 */
package com.ixmenix.hr.android.module.mine.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MineResumeListAdapter;
import com.ixmenix.hr.android.bean.MineResumeListBean;
import com.ixmenix.hr.android.bean.ResumeItemBean;
import com.ixmenix.hr.android.event.AddResumeEvent;
import com.ixmenix.hr.android.module.mine.resume.create.ResumeCreateActivity;
import com.ixmenix.hr.android.module.mine.resume.recomresume.ReCommResumeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineResumeActivity extends BaseMvpActivity<MineResumeContract.Presenter>
        implements MineResumeContract.IView, RefreshView.OnHelperLoadListener<ResumeItemBean> {
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;

    private RefreshView refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddResumeEvent event) {
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        refreshHelper.initPageIndex();
        mPresenter.getMineResumeList(refreshHelper.pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {
        topView.getTvEnd().setOnClickListener(v -> startActivity(ReCommResumeActivity.class));
    }

    @Override
    protected void loadData() {
        // Relies on refreshHelper, which initView creates, and sends whatever page index the
        // helper currently holds.
        mPresenter.getMineResumeList(refreshHelper.pageIndex);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_mine_resume;
    }

    /**
     * The adapter gets the same list instance the helper is given, so both work on one backing
     * list.
     */
    private MineResumeListAdapter createAdapter(List<ResumeItemBean> list) {
        MineResumeListAdapter adapter = new MineResumeListAdapter(this, list);
        return adapter;
    }

    /**
     * Backing list shared by the refresh helper and the adapter.
     */
    private List<ResumeItemBean> listResumes;

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listResumes = new ArrayList<>();
        refreshHelper = new RefreshView.Builder<ResumeItemBean>()
                .setObjectList(listResumes)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(recyclerView)
                .setBaseListAdapter(createAdapter(listResumes))//设置适配器
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        // Attaches the helper to the refresh layout as its tag.
        mSmartRefreshLayout.setTag(refreshHelper);
        recyclerView.setNestedScrollingEnabled(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @OnClick({R.id.llAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAdd:
                // Request code 101; onActivityResult does not check it and reloads on any
                // RESULT_OK.
                startActivity(ResumeCreateActivity.class, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Back to the first page before reloading, so the list is fetched fresh rather than
            // appended to.
            refreshHelper.initPageIndex();
            loadData();
        }

    }

    @Override
    protected MineResumePresenter createPresenter() {
        return new MineResumePresenter();
    }

    @Override
    public void getMineResumeListSuccess(MineResumeListBean mineResumeListBean) {
        llEmpty.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        showContent();
        // A null body or a null resume list leaves the current rows and the helper untouched,
        // though the empty view is still hidden.
        if (mineResumeListBean != null && mineResumeListBean.getResumeList() != null) {
            refreshHelper.setViewList(mineResumeListBean.getResumeList());
        }
    }

    @Override
    public void showDeleteSuccress() {
        MineResumeListAdapter adapter = (MineResumeListAdapter) refreshHelper.getAdapter();
        // Removes the row recorded by the most recent onItemClick; deletePos is whatever value
        // that click left when the response arrives.
        adapter.deleteData(deletePos);
    }

    @Override
    public void pullAndPush() {
        // Called by the refresh helper for pull-to-refresh and load-more; the page sent is the
        // helper's current pageIndex.
        loadData();
    }

    private int deletePos;

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, ResumeItemBean resumeItemBean) {
        // Stored so showDeleteSuccress knows which adapter row to remove once the server confirms
        // the delete.
        deletePos = position;
        mPresenter.deleteMineResume(resumeItemBean.getId());
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, ResumeItemBean resumeItemBean) {

    }

    @Override
    public void noOneData() {
        // Swaps the list for the empty-state view; getMineResumeListSuccess swaps them back.
        llEmpty.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
    }
}

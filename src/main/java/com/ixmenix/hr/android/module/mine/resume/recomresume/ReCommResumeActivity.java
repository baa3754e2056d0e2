/*
 * Shows a refreshable list of recruitment entries and lets the user withdraw a single talent from
 * one of them. Pull-to-refresh and loadData both ask the presenter for the recruitment list, and
 * the presenter's success callback hands the result to showRecruitmentList, which fills the
 * adapter or shows the empty state. The adapter's edit callback sends a withdrawal request keyed
 * by job id and records the parent and child positions in shared fields. showCancelTalent later
 * reads those fields to remove the item.
 */
package com.ixmenix.hr.android.module.mine.resume.recomresume;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ReCommResumeAdapter;
import com.ixmenix.hr.android.bean.RecruitmentListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class ReCommResumeActivity extends BaseMvpActivity<RecommResumePresenter> implements ReCommResumeContract.IView {

    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.rv_resume)
    RecyclerView rvResume;

    @BindView(R.id.sm_resume)
    SmartRefreshLayout smResume;

    private ReCommResumeAdapter reCommResumeAdapter;


    @Override
    protected int contentResId() {
        return R.layout.activity_re_comm_resume;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecommResumePresenter createPresenter() {
        return new RecommResumePresenter();
    }


    /**
     * The adapter created here is dereferenced in initEvent and showRecruitmentList, so it must
     * exist before either runs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        rvResume.setLayoutManager(new LinearLayoutManager(this));
        reCommResumeAdapter = new ReCommResumeAdapter(this);
        rvResume.setAdapter(reCommResumeAdapter);


    }

    @Override
    protected void initEvent() {
        // Only refresh is enabled, because the list is fetched whole with no paging.
        smResume.setEnableLoadMore(false);
        smResume.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        reCommResumeAdapter.setOnEditListener(new ReCommResumeAdapter.OnEditListener() {
            @Override
            public void edit(int position, int index, int currentPosition, String jobId) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", jobId);
                mPresenter.cancelTalent(params);
                ReCommResumeActivity.this.position = position;
                childPosition = index;
            }


        });

    }

    @Override
    protected void loadData() {
        //招聘列表
        mPresenter.getRecruitList();
    }

    @Override
    public void showRecruitmentList(RecruitmentListBean recruitmentListBean) {
        // The refresh indicator is stopped first so it ends whatever the result is. A null bean,
        // null data and an empty list all lead to the empty state.
        smResume.finishRefresh();
        if (null == recruitmentListBean || null == recruitmentListBean.getData() || recruitmentListBean.getData().isEmpty()) {
            showEmptyData();
        } else {
            showContent();
            reCommResumeAdapter.setDataList(recruitmentListBean.getData());

        }
    }

    /**
     * Positions of the item whose withdrawal is pending. The edit listener writes them and
     * showCancelTalent reads them, and they only ever hold the most recent request.
     */
    private int position;
    private int childPosition;


    /**
     * Runs from the presenter's success callback and removes the remembered child item locally
     * rather than reloading the list.
     */
    @Override
    public void showCancelTalent() {
        ToastUtils.showToast("撤销成功");
        reCommResumeAdapter.remove(position, childPosition);
    }

    /**
     * Gives the base class the refresh layout as its loading-status view.
     */
    @Override
    protected View loadingStatusView() {
        return smResume;
    }


}

/*
 * Shows one paged list of resumes for a service order, filtered by a type string, and lets the
 * user recommend an item or cancel its recommendation. getInstance stores the type and order id as
 * arguments, and initData reads them, registers with EventBus and sets up the adapter. initEvent
 * wires pull-to-refresh, load-more and the item actions. loadData asks TalentDeliveryPresenter for
 * page pageNum, and getOwnedResumeTopSuccess either replaces or appends rows. After a recommend or
 * cancel succeeds, an EventResume is posted that makes every registered instance reload from page
 * 1.
 */
package com.ixmenix.hr.android.module.mine.resume.recomm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ResumeAllAdapter;
import com.ixmenix.hr.android.bean.EventResume;
import com.ixmenix.hr.android.bean.TalentDeliveryBean;
import com.ixmenix.hr.android.module.mine.resume.create.ResumeCreateActivity;
import com.ixmenix.hr.android.module.talent.delivery.TalentDeliveryContract;
import com.ixmenix.hr.android.module.talent.delivery.TalentDeliveryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommResumeFragment extends BaseMvpFragment<TalentDeliveryPresenter> implements TalentDeliveryContract.IView {
    @BindView(R.id.rv_resume)
    RecyclerView rvResume;
    @BindView(R.id.sm_resume)
    SmartRefreshLayout smResume;
    /**
     * Next page to request; it advances only after a non-empty result and is reset to 1 by refresh
     * and by updateData.
     */
    private int pageNum = 1;
    private String type;
    private ResumeAllAdapter resumeAllAdapter;
    private int serverOrderId;

    public static Fragment getInstance(String type,int serverOrderId) {
        RecommResumeFragment fragment = new RecommResumeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("serverOrderId", serverOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_recomm_resume;
    }


    @Override
    protected TalentDeliveryPresenter createPresenter() {
        return new TalentDeliveryPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smResume;
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; EventBus throws if the same object registers twice,
        // so this must not run again before that unregister.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            serverOrderId = getArguments().getInt("serverOrderId");
        }
        resumeAllAdapter = new ResumeAllAdapter(getContext());
        rvResume.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResume.setAdapter(resumeAllAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {
        smResume.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, while load-more keeps the current pageNum, which
                // already points one past the last page received.
                pageNum = 1;
                loadData();
            }
        });
        // isRecommend picks the action: true cancels by the item's id, and false recommends using
        // this fragment's order id (this.serverOrderId, which the lambda parameter shadows) and
        // the serverOrderId value the adapter reports for the item.
        resumeAllAdapter.setOnResumeEdit((position,isRecommend,serverOrderId,id) -> {
            if (isRecommend){
                //取消推荐
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", id);
                mPresenter.cancelTalent(params);
            }
            else {//推荐
                mPresenter.sendTalent(this.serverOrderId, serverOrderId);
            }
            // Read later by the success callbacks to remove this row, so it always holds the
            // position of the most recent tap.
            editPos = position;

        });
        resumeAllAdapter.setOnItemClickListener(bean -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id",bean.getId());
            startActivity(ResumeCreateActivity.class,bundle);
        });
    }
    @Override
    public void loadData() {
        mPresenter.getOwnedResumeTop(serverOrderId,type, pageNum);

    }

    @Override
    public void getOwnedResumeTopSuccess(String msg, TalentDeliveryBean data) {
        closeDialog();
        smResume.finishLoadMore();
        smResume.finishRefresh();
        // Example: a refresh returning 10 items replaces the list and sets pageNum to 2; a
        // load-more that then returns nothing calls setNoMoreData(true) and leaves pageNum at 2;
        // an empty first page shows the empty state and keeps pageNum at 1.
        if (pageNum == 1) {
            if (data.getResumeList() == null || data.getResumeList().isEmpty()) {
                //空数据状态显示
                showEmptyData();
            } else {
                // Clears an earlier no-more-data flag so load-more works again after a refresh.
                smResume.resetNoMoreData();
                pageNum++;
                showContent();
                resumeAllAdapter.setDataList(data.getResumeList());
            }
        } else {
            if (data.getResumeList() == null || data.getResumeList().isEmpty()) {
                smResume.setNoMoreData(true);
            } else {
                pageNum++;
                resumeAllAdapter.addDataList(data.getResumeList());
            }
        }
    }

    @Override
    public void getOwnedResumeBottomSuccess(String msg, TalentDeliveryBean data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventResume event){
        // Either event moves an item between "participated" and "unparticipated", so both filtered
        // tabs reload. The "all" tab, with empty type, reloads on either event.
        if ("participated".equals(type) || "unparticipated".equals(type) || TextUtils.isEmpty(type)){
            pageNum = 1;
            loadData();
        }
    }
    private int editPos;

    @Override
    public void sendTalentSuccess() {
        // Only the filtered tabs drop the row, since a changed item no longer belongs in its old
        // list; the all tab keeps it and relies on the reload the event triggers.
        if (!TextUtils.isEmpty(type)){
            resumeAllAdapter.remove(editPos);
        }
        // This fragment is registered as well, so the post also reloads the list whose row was
        // just removed.
        EventBus.getDefault().post(new EventResume(true));
    }

    @Override
    public void cancelTalentSuccess() {
        if (!TextUtils.isEmpty(type)){
            resumeAllAdapter.remove(editPos);
        }
        EventBus.getDefault().post(new EventResume(false));
    }
}

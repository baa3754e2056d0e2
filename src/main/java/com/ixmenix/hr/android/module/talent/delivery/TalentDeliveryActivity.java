/*
 * Shows two resume lists for one server order: a short list of resumes already delivered to it,
 * and a paged list of resumes not yet delivered that the user can send. Each load asks the
 * presenter for both lists. The presenter answers through the IView callbacks, which fill the
 * lists, update the count labels and finish the pull-to-refresh or load-more animation. Tapping
 * deliver on an item calls sendTalent, and its success shows a dialog and reloads both lists. The
 * more icon opens TalentDeliveryListActivity with the same order id, and the create row opens
 * resume creation.
 */
package com.ixmenix.hr.android.module.talent.delivery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.TalentDeliveryListAdapter;
import com.ixmenix.hr.android.bean.ResumeItemBean;
import com.ixmenix.hr.android.bean.TalentDeliveryBean;
import com.ixmenix.hr.android.module.mine.resume.MineResumeActivity;
import com.ixmenix.hr.android.module.mine.resume.create.ResumeCreateActivity;
import com.ixmenix.hr.android.view.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TalentDeliveryActivity extends BaseMvpActivity<TalentDeliveryContract.Presenter> implements TalentDeliveryContract.IView, TalentDeliveryListAdapter.DeliveryClick {
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.ryDelivered)
    RecyclerView ryDelivered;
    @BindView(R.id.ryAgainDeliver)
    RecyclerView ryAgainDeliver;
    @BindView(R.id.llCreate)
    LinearLayout llCreate;
    /**
     * Order id read from the launch bundle key "id", or 0 if no bundle was passed; it is sent with
     * every request and forwarded to the full list screen.
     */
    private int serverOrderId;
    @BindView(R.id.tvSendNum)
    AppCompatTextView tvSendNum;
    @BindView(R.id.tvWaitNum)
    AppCompatTextView tvWaitNum;
    /**
     * Wraps listBottomBeans directly, so the bottom list changes by clearing or adding to that
     * list and then calling notifyDataSetChanged.
     */
    private TalentDeliveryListAdapter bottomAdapter;
    private List<ResumeItemBean> listBottomBeans;
    private List<ResumeItemBean> listTopBeans = new ArrayList<>();

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page number of the undelivered list, reset to 1 by every full reload and raised by
     * load-more; the bottom callback reads it to decide whether to replace or append, and which
     * animation to finish.
     */
    private int pageIndex = 1;
    @BindView(R.id.imgMore)
    ImageView imgMore;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            serverOrderId = mBundleExtra.getInt("id");
        }
        ryDelivered.setLayoutManager(new LinearLayoutManager(this));
        ryAgainDeliver.setLayoutManager(new LinearLayoutManager(this));
        listBottomBeans = new ArrayList<>();
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Built once here but attached to ryAgainDeliver only when a page with items arrives, so a
        // first page with no items leaves that recycler without an adapter.
        bottomAdapter = new TalentDeliveryListAdapter(this, listBottomBeans, this, "0", false);

    }


    @Override
    protected void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and clearing first keeps a refresh from stacking page 1 on
                // top of the pages already shown.
                pageIndex = 1;
                listBottomBeans.clear();
                bottomAdapter.notifyDataSetChanged();
                //刷新加载全部数据
                mPresenter.getOwnedResumeTop(serverOrderId, 5, "participated", 1);
                mPresenter.getOwnedResumeBottom(serverOrderId, "unparticipated", pageIndex);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment comes before the request so the callback sees a page above 1,
                // appends, and finishes load-more instead of refresh; after pages 1 and 2, the
                // next pull-up asks for page 3.
                pageIndex++;
                mPresenter.getOwnedResumeBottom(serverOrderId, "unparticipated", pageIndex);
            }
        });

    }

    @Override
    protected void loadData() {
        // With pageIndex at 1, the bottom callback replaces the list instead of appending to it.
        pageIndex = 1;
        //刷新加载全部数据
        mPresenter.getOwnedResumeTop(serverOrderId, 5, "participated", 1);
        mPresenter.getOwnedResumeBottom(serverOrderId, "unparticipated", pageIndex);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @Override
    protected int contentResId() {
        return R.layout.activity_talentdelivery;
    }

    @Override
    protected TalentDeliveryPresenter createPresenter() {
        return new TalentDeliveryPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods through
        // TalentDeliveryActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llCreate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llCreate:
                startActivity(ResumeCreateActivity.class);
                break;
        }
    }

    /**
     * Replaced by a new adapter on each top response rather than updated in place.
     */
    TalentDeliveryListAdapter topAdapter;

    @Override
    public void getOwnedResumeTopSuccess(String checkState, TalentDeliveryBean bean) {
        if (bean != null) {
            // The label shows the total the server reports, not the number of items loaded.
            tvSendNum.setText("已投递的简历（共" + bean.getTotalCount() + "份)");
        }
        if (bean != null && bean.getResumeList() != null) {
            listTopBeans = bean.getResumeList();
            // A fresh adapter over the returned list is attached each time, so the top list shows
            // exactly the latest response.
            topAdapter = new TalentDeliveryListAdapter(this, bean.getResumeList(), this, "0", true);

            ryDelivered.setAdapter(topAdapter);
            topAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getOwnedResumeBottomSuccess(String checkState, TalentDeliveryBean bean) {
        if (bean != null) {
            tvWaitNum.setText("继续投递（共" + bean.getTotalCount() + "份)");
        }
        // Page 1 means an initial load or a refresh, so old items are dropped before the new page
        // is added; later pages are appended.
        if (pageIndex == 1) {
            listBottomBeans.clear();
            bottomAdapter.notifyDataSetChanged();
        }
        // A missing or empty page adds nothing, but the animation below is still finished.
        if (bean != null && bean.getResumeList() != null && bean.getResumeList().size() > 0) {
            listBottomBeans.addAll(bean.getResumeList());
            ryAgainDeliver.setAdapter(bottomAdapter);
            bottomAdapter.notifyDataSetChanged();
        }
        if (pageIndex == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    public void sendTalentSuccess() {
        // The confirm button opens MineResumeActivity and dismisses the dialog.
        CustomDialog customDialog = new CustomDialog(this, R.mipmap.dialog_success, "简历投递成功", "请在“我上传的简历”-已投递模块查看", "查看简历");
        customDialog.setListener(new CustomDialog.OnConfirmClickListener() {
            @Override
            public void OnConfirmClick() {
                startActivity(MineResumeActivity.class);
                customDialog.dismiss();
            }
        });
        customDialog.show();
        // Reloads both lists so they reflect the delivery as the server now reports it.
        loadData();
    }

    @Override
    public void cancelTalentSuccess() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the full load so the lists are fresh when the user returns from resume creation
        // or the full list screen.
        pageIndex = 1;
        mPresenter.getOwnedResumeTop(serverOrderId, 5, "participated", 1);
        mPresenter.getOwnedResumeBottom(serverOrderId, "unparticipated", pageIndex);
    }

    @OnClick(R.id.imgMore)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Passes the order id under the same "id" key that TalentDeliveryListActivity reads.
        bundle.putInt("id", serverOrderId);
        startActivity(TalentDeliveryListActivity.class, bundle);
    }

    @Override
    public void onDeliveryClick(int id, String type) {
        // The id argument is sent to the presenter as the resume id; type is not used here.
        mPresenter.sendTalent(serverOrderId, id);
    }
}

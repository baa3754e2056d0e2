/*
 * Lists labour dispute items in pages under a banner header, with pull to refresh and load more.
 * loadData asks the presenter for the banner and for the page at pageIndex. getPolicyListSuccess
 * fills or extends the adapter and advances pageIndex, and a refresh resets it to 1. Tapping an
 * item opens its detail screen when the user is logged in, or the login screen otherwise, and
 * remembers that item and its favourite count. Collect and pay events from EventBus then update
 * the remembered item, so the registration in initView is matched by the unregistration in
 * onDestroy.
 */
package com.ixmenix.hr.android.module.labordispute;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.LaborDisputerAdapter;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.PolicyListBean;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.event.CollectEvent;
import com.ixmenix.hr.android.event.PaySuccessEvent;
import com.ixmenix.hr.android.module.labordispute.detail.LaborDisputeDetailActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.view.BannerHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaborDisputeActivity extends BaseMvpActivity<LaborDisputeContract.Presenter> implements LaborDisputeContract.IView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.top_view)
    BaseTopView topView;
    /**
     * Next page to request, starting at 1. It advances only after a page returns items, so a page
     * that comes back empty or never succeeds is requested again next time.
     */
    private int pageIndex = 1;

    /**
     * Created empty; setNewData and addData fill it once responses arrive.
     */
    private LaborDisputerAdapter laborDisputerAdapter = new LaborDisputerAdapter(null);
    private BannerHeadView bannerHeadView;

    /**
     * Favourite count and item captured on the last tap. The event handlers below change this
     * item, not whichever row happens to be visible.
     */
    int favoriteCount;

    PolicyListItemBean policyListItemBeans;

    @Override
    protected int contentResId() {
        return R.layout.activity_labor_dispute;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(laborDisputerAdapter);
        bannerHeadView = new BannerHeadView(this);
        laborDisputerAdapter.addHeaderView(bannerHeadView);
        // Keeps the banner header visible while the empty view is shown.
        laborDisputerAdapter.setHeaderAndEmpty(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more uses the current pageIndex, which already points one past the last
                // page received.
                mPresenter.getPolicyList(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loadData so the next response takes the first-page branch and
                // replaces the list; the banner is fetched again too.
                pageIndex = 1;
                loadData();
            }
        });

        laborDisputerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserManager.getInstance().getLogin()) {
                    Bundle bundle = new Bundle();
                    policyListItemBeans = (PolicyListItemBean) laborDisputerAdapter.getData().get(position);
                    favoriteCount =  policyListItemBeans.getFavoriteCount();
                    bundle.putInt("id", ((PolicyListItemBean) laborDisputerAdapter.getData().get(position)).getId());
                    bundle.putString("title", ((PolicyListItemBean) laborDisputerAdapter.getData().get(position)).getName());
                    startActivity(LaborDisputeDetailActivity.class, bundle);
                }else{
                    startActivity(LoginActivity.class);
                }

            }
        });
    }

    @Override
    protected void loadData() {
        // The banner is requested for showcase "hrIndex" on every load and refresh.
        mPresenter.getBanner("hrIndex");
        mPresenter.getPolicyList(pageIndex);
    }

    @Override
    protected View loadingStatusView() {
        return smartRefreshLayout;
    }

    @Override
    protected LaborDisputePresenter createPresenter() {
        return new LaborDisputePresenter();
    }

    @Override
    public void getBannerSuccess(BannerBean bean) {
        bannerHeadView.initBanner(bean.getCarouselList());
    }

    @Override
    public void getPolicyListSuccess(PolicyListBean bean) {
        // Both finish calls are made because this one callback serves both refresh and load more.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        showContent();
        // Example: a first response with 10 items sets the list and moves pageIndex to 2. A later
        // empty page marks no more data and leaves pageIndex as it was.
        if (pageIndex == 1) {

            if (bean == null || bean.getLabourDisputeList() == null || bean.getLabourDisputeList().isEmpty()) {
                // An empty first page shows the empty state but does not clear rows already in the
                // adapter.
                showEmptyData();
            } else {
                pageIndex++;
                laborDisputerAdapter.setNewData(bean.getLabourDisputeList());
            }
        } else {
            if (bean == null || bean.getLabourDisputeList() == null || bean.getLabourDisputeList().isEmpty()) {

                smartRefreshLayout.setNoMoreData(true);
            } else {
                pageIndex++;
                laborDisputerAdapter.addData(bean.getLabourDisputeList());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectEvent collectEvent) {
        // policyListItemBeans is set only in the item click handler, so this updates the item
        // tapped last.
        policyListItemBeans.setFavoriteCount(collectEvent.getFavoriteCount());
        // The whole list is redrawn because the position of the remembered item is not kept.
        laborDisputerAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent paySuccessEvent) {
        policyListItemBeans.setChargeState(2);
        policyListItemBeans.setFavoriteCount( favoriteCount++);
        laborDisputerAdapter.notifyDataSetChanged();
    }
}

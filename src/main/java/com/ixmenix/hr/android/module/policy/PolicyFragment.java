/*
 * Shows a paged, pull-to-refresh list of policy items under a banner header by asking the
 * presenter for data and filling the adapter from its callbacks. loadData requests the banner and
 * the current page; a refresh resets pageIndex to 1 and reloads both, while load-more requests
 * only the next page. getPolicyListSuccess advances pageIndex only when a non-empty page arrives,
 * replacing the list on page 1 and appending on later pages. Tapping an item opens its detail
 * screen with the item's id and name for a logged-in user, and opens the login screen otherwise.
 */
package com.ixmenix.hr.android.module.policy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.LaborDisputerAdapter;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.PolicyListBean;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.policy.detail.PolicyDetailActivity;
import com.ixmenix.hr.android.view.BannerHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class PolicyFragment extends BaseMvpFragment<PolicyPresenter> implements PolicyContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts with null data; items enter only through setNewData and addData in
     * getPolicyListSuccess.
     */
    private LaborDisputerAdapter adapter = new LaborDisputerAdapter(null);
    private List<PolicyListItemBean> listItemBeans;
    private BannerHeadView bannerHeadView;
    /**
     * 1-based number of the next page to request, sent as pageNum; it grows by one after each
     * non-empty page, so once pages 1 and 2 have loaded it is 3.
     */
    private int pageIndex = 1;

    @Override
    protected PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_policy;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View loadingStatusView() {
        // Handed to the base class as the view whose loading state it manages; showContent and
        // showEmptyData below act on that state.
        return smartRefreshLayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setStatusBarMargin(topView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        bannerHeadView = new BannerHeadView(getActivity());
        // The banner sits in the adapter as a header, so it scrolls with the list and fills later
        // through getBannerSuccess.
        adapter.addHeaderView(bannerHeadView);
        // Keeps the banner header visible even when the adapter shows its empty view.
        adapter.setHeaderAndEmpty(true);
    }

    @Override
    protected void initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here: pageIndex already points one past the last page that loaded.
                mPresenter.getPolicyList(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loading so the response takes the page-1 branch and replaces the
                // list instead of appending to it.
                pageIndex = 1;
                loadData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserManager.getInstance().getLogin()) {
                    // getItem can give null, for example for a position outside the data, and the
                    // null check then skips navigation.
                    PolicyListItemBean policyListItemBean = (PolicyListItemBean) adapter.getItem(position);
                    if (policyListItemBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", policyListItemBean.getId());
                        bundle.putString("title", policyListItemBean.getName());
                        startActivity(PolicyDetailActivity.class,bundle);
                    }
                }else {
                    startActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // The showcase key chooses which banner set the server returns.
        mPresenter.getBanner("hrPolicyAnalysis");
        mPresenter.getPolicyList(pageIndex);
    }

    @Override
    public void getBannerSuccess(BannerBean bean) {
        bannerHeadView.initBanner(bean.getCarouselList());
    }

    @Override
    public void getPolicyListSuccess(PolicyListBean bean) {
        // Both finish calls run because one handler answers refresh and load-more alike, and it
        // cannot tell which gesture started the request.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        showContent();
        // Page 1 comes from the first load or a refresh, so its data replaces whatever the adapter
        // held.
        if (pageIndex == 1) {
            if (bean != null && bean.getPolicyAnalysisList() != null && !bean.getPolicyAnalysisList().isEmpty()) {
                pageIndex += 1;
                adapter.setNewData(bean.getPolicyAnalysisList());
            }else {
                // An empty first page shows the empty state and leaves pageIndex at 1, so the next
                // request asks for page 1 again.
                showEmptyData();
            }
        } else {
            if (bean != null&&bean.getPolicyAnalysisList()!=null&&!bean.getPolicyAnalysisList().isEmpty()) {
                pageIndex += 1;
                adapter.addData(bean.getPolicyAnalysisList());
            } else {
                // An empty later page ends paging: pageIndex is not advanced and the layout stops
                // offering load-more.
                smartRefreshLayout.setNoMoreData(true);
            }
        }
    }
}

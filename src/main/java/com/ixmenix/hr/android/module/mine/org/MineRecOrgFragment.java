/*
 * Shows one state's recruiting organizations in a list that can refresh and load more. The
 * RefreshView helper owns the list, the adapter and the page index; when the user refreshes or
 * loads more it calls pullAndPush, which asks the presenter for the page at the helper's current
 * index. The answer comes back through getMineRecOrgListSuccess, which sends the four counts to
 * the host activity and passes the company list to the helper. The host activity resets and
 * reloads each instance through initPage and loadData.
 */
package com.ixmenix.hr.android.module.mine.org;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MineRecOrgListAdapter;
import com.ixmenix.hr.android.bean.MineRecOrgListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineRecOrgFragment extends BaseMvpFragment<MineRecOrgContract.Presenter>
        implements MineRecOrgContract.IView, RefreshView.OnHelperLoadListener<MineRecOrgListBean.CompanyListBean> {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<MineRecOrgListBean.CompanyListBean> listCompany;
    private RefreshView refreshHelper;
    /**
     * Stays null when no arguments were set. The presenter treats null and empty the same and
     * sends no state filter.
     */
    private String state;

    public static MineRecOrgFragment getInstance(String state) {
        MineRecOrgFragment fragment = new MineRecOrgFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MineRecOrgPresenter createPresenter() {
        return new MineRecOrgPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getString("state");
        }
        listCompany = new ArrayList<>();
        refreshHelper = new RefreshView.Builder<MineRecOrgListBean.CompanyListBean>()
                .setObjectList(listCompany)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(recyclerView)
                .setBaseListAdapter(createAdapter(listCompany))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();

        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
    }

    private MineRecOrgListAdapter createAdapter(List<MineRecOrgListBean.CompanyListBean> list) {
        return new MineRecOrgListAdapter(getActivity(), list);
    }

    @Override
    protected void initData() {
        refreshHelper.initPageIndex();
    }

    @Override
    public void loadData() {
        // Both null checks let the host call this before initView has built the helper or before
        // the presenter exists; in that case nothing is requested.
        if (mPresenter != null && refreshHelper != null) {
            mPresenter.getMineRecOrgList(state,refreshHelper.pageIndex);
        }
    }

    //初始化页面
    public void initPage() {
        if (refreshHelper != null) {
            refreshHelper.initPageIndex();
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void onItemClick(BaseListAdapter<MineRecOrgListBean.CompanyListBean> baseListAdapter, View view, int i, MineRecOrgListBean.CompanyListBean companyListBean) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onItemLongClick(BaseListAdapter<MineRecOrgListBean.CompanyListBean> baseListAdapter, View view, int i, MineRecOrgListBean.CompanyListBean companyListBean) {

    }

    @Override
    public void getMineRecOrgListSuccess(MineRecOrgListBean data) {
        if (data == null) {
            return;
        }
        // The counts go to the host even when the company list is null, so the tab numbers still
        // update.
        if (getActivity() != null) {
            ((MineRecOrgActivity) getActivity()).setCountData("" + data.getCountAll(),
                    "" + data.getCountDraft(),
                    "" + data.getCountAvailable(),
                    "" + data.getCountUnavailable());

        }
        // A null list leaves the current items and status view as they are. Any non-null list,
        // even an empty one, goes to the helper.
        if (data.getCompanyList() != null) {
            showContent();
            refreshHelper.setViewList(data.getCompanyList());
        }
    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void noOneData() {
        showEmptyData();
    }
}

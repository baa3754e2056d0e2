/*
 * Shows a paged list of service orders in a RecyclerView inside a SmartRefreshLayout. initView
 * reads the factory arguments and builds the RefreshView helper. loadData, which pullAndPush also
 * runs, asks the presenter for page refreshHelper.pageIndex with the current filters. The
 * presenter answers through getServerOrderListSuccess, which passes the list to the helper. Each
 * filter setter stores its value, resets the page index and reloads, so initView must have run
 * before any setter is called. A tapped item opens a position or task detail screen, but only
 * after login and read-permission checks.
 */
package com.ixmenix.hr.android.module.talent.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.TalentListAdapter;
import com.ixmenix.hr.android.bean.PolicyServerListBean;
import com.ixmenix.hr.android.bean.ServerOrderListBean;
import com.ixmenix.hr.android.bean.ServerOrderListItem;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.module.talent.position.PositionDetailActivity;
import com.ixmenix.hr.android.module.talent.task.TaskDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskListFragment extends BaseMvpFragment<TaskListContract.Presenter> implements TaskListContract.IView, BaseListAdapter.ItemClickListener<ServerOrderListItem>, RefreshView.OnHelperLoadListener<ServerOrderListItem> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The same list instance is passed both to the refresh helper and to the adapter.
     */
    private List<ServerOrderListItem> listTalent;
    /**
     * Holds the current page number that loadData reads and the filter setters reset.
     */
    private RefreshView refreshHelper;
    private String checkState;
    private int serverId;

    private String sortType;
    private String searchKey;
    private String cityName;
    private String intentType;
    /**
     * Comes from the "serverId" argument, which Bundle.getInt returns as 0 when the key is absent;
     * only the "人才推荐" branch of loadData reads it.
     */
    private int mServerId;

    private boolean isAuth;

    /**
     * Passes an empty searchKey and intentType, so loadData takes the branch that filters by the
     * chosen service.
     */
    public static TaskListFragment getInstance(String checkState) {
        return getInstance(checkState, "", "");
    }

    /**
     * searchKey is stored only when non-empty. serverId is not stored, so initView reads 0 for it.
     */
    public static TaskListFragment getInstance(String checkState, String searchKey, String intentType) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("checkState", checkState);
        bundle.putString("intentType", intentType);
        if (!TextUtils.isEmpty(searchKey))
            bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the three-argument factory, but it also stores serverId for the "人才推荐" branch of
     * loadData.
     */
    public static TaskListFragment getInstance(String checkState, String searchKey, String intentType, int serverId) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("checkState", checkState);
        bundle.putInt("serverId",serverId);
        bundle.putString("intentType", intentType);
        if (!TextUtils.isEmpty(searchKey))
            bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TaskListPresenter createPresenter() {
        return new TaskListPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_talent_list;
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When arguments are missing, the string fields stay null and mServerId stays 0.
        if (getArguments() != null) {
            checkState = getArguments().getString("checkState");
            searchKey = getArguments().getString("searchKey");
            intentType = getArguments().getString("intentType");
            mServerId = getArguments().getInt("serverId");
        }
        listTalent = new ArrayList<>();
        // Ties the shared list, refresh layout, RecyclerView, adapter and layout manager together,
        // with this fragment as the load listener that pullAndPush and noOneData come from.
        refreshHelper = new RefreshView.Builder().setObjectList(listTalent).setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this).setRecyclerView(recyclerView).setBaseListAdapter(createAdapter(listTalent))
                .setLayoutManager(new LinearLayoutManager(getActivity())).build();
        mSmartRefreshLayout.setTag(refreshHelper);
        // Turns on load-more so that further pages are requested through pullAndPush.
        refreshHelper.setEnableLoadMore(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadData() {
        // For "人才推荐", a missing id becomes 1: mServerId 0 sends 1, and mServerId 5 sends 5.
        // Otherwise, with no chosen service, 0 is sent, which the presenter leaves out of the
        // request.
        if (intentType.equals("人才推荐")) {
            mPresenter.getServerOrderList(mServerId == 0 ? 1 : mServerId, checkState, sortType, refreshHelper.pageIndex, searchKey, cityName);
        } else {
            mPresenter.getServerOrderList(serverListBean == null ? 0 : serverListBean.getId(), checkState, sortType, refreshHelper.pageIndex, searchKey, cityName);
        }
    }

    private TalentListAdapter createAdapter(List<ServerOrderListItem> list) {
        TalentListAdapter perAdapter = new TalentListAdapter(getActivity(), list);
        return perAdapter;
    }

    /**
     * Reloads with whatever page index the helper holds at the time of the call.
     */
    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, ServerOrderListItem obj) {
    }

    /**
     * Checks run in order: not logged in opens login, no read permission shows a dialog whose
     * confirm opens the upgrade screen with statusCode "partner", then form type "recruitment"
     * opens PositionDetailActivity and any other type opens TaskDetailActivity, each with the item
     * id under "id". An item with a null server does nothing.
     */
    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, ServerOrderListItem obj) {
        if (!UserManager.getInstance().getLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (!UserManager.getInstance().getCanRead()) {
            DialogUtil.showConfirm(getActivity(), "提示", "请先申请成为合伙人,才能查看任务详情", false, new DialogUtil.OnDialogConfirmListener() {
                @Override
                public void onConfirm() {
                    Bundle bundle = new Bundle();
                    bundle.putString("statusCode", "partner");
                    startActivity(UpgradeActivity.class,bundle);
                }
            });
            return;
        }
        if (obj.getServer() != null) {
            if ("recruitment".equals(obj.getServer().getFormType())) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", obj.getId());
                startActivity(PositionDetailActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("id", obj.getId());
                startActivity(TaskDetailActivity.class, bundle);
            }
        }
    }

    /**
     * Called by the helper when there is nothing to show, to switch to the empty state.
     */
    @Override
    public void noOneData() {
        showEmptyData();
    }

    @Override
    public void getServerListSuccess(PolicyServerListBean bean) {

    }

    /**
     * Switches to content first. A null bean or null list leaves the current items as they are.
     */
    @Override
    public void getServerOrderListSuccess(ServerOrderListBean bean) {
        showContent();
        if (bean != null && bean.getServerOrderList() != null) {
            refreshHelper.setViewList(bean.getServerOrderList());
        }
    }

    /**
     * The service picked in a filter; while it is null, loadData sends serverId 0.
     */
    private PolicyServerListBean.ServerListBean serverListBean;

    /**
     * Resetting the page before reloading makes a new filter start from the first page rather than
     * continue at the old page number. Passing null clears the service filter.
     */
    public void setServerIdFilter(PolicyServerListBean.ServerListBean serverListBean) {
        this.serverListBean = serverListBean;
        refreshHelper.initPageIndex();
        loadData();
    }

    /**
     * An empty or null sortType is left out of the request by the presenter.
     */
    public void setSortTypeFilter(String sortType) {
        this.sortType = sortType;
        refreshHelper.initPageIndex();
        loadData();
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        refreshHelper.initPageIndex();
        loadData();
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        refreshHelper.initPageIndex();
        loadData();
    }

    /**
     * This resets the page and reloads. Only the "人才推荐" branch of loadData reads the new id.
     */
    public void setServerId(int serverId) {
        this.serverId = serverId;
        this.mServerId = serverId;
        refreshHelper.initPageIndex();
        loadData();
    }
}

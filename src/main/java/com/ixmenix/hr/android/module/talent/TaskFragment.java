/*
 * Task hall screen: three TaskListFragment pages (all, in progress, done) in a tabbed ViewPager,
 * plus a horizontal server-filter strip, a search box, a sort drawer and a city picker. Every
 * filter control sends its value to all pages through the set* helpers, so the tabs always share
 * one filter state. The server list is requested from TaskPresenter in initData and loadData, and
 * the result comes back through getServerListSuccess, which builds the strip's adapter. The city
 * returns from NewCityDistrictActivity through onActivityResult.
 */
package com.ixmenix.hr.android.module.talent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.TaskServerListAdapter;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.PolicyServerListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.city.NewCityDistrictActivity;
import com.ixmenix.hr.android.module.talent.list.TaskListFragment;
import com.ixmenix.hr.android.util.CheckIdentityUtil;
import com.ixmenix.hr.android.view.CustomDrawerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人才
 */
public class TaskFragment extends BaseMvpFragment<TaskContract.Presenter> implements TaskContract.IView {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivSort)
    AppCompatImageView ivSort;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.rvServerList)
    RecyclerView rvServerList;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvLocationCity)
    AppCompatTextView tvLocationCity;
    @BindView(R.id.editSearch)
    AppCompatEditText editSearch;
    private List<Fragment> fragmentList;

    /**
     * labs and states are index-aligned: tab i shows labs[i] and its page loads states[i].
     */
    private final String[] labs = {"全部", "进行中", "已完成"};
    private final String[] states = {"all", "processing", "done"};
    /**
     * Indexed by the sort drawer's item position, so the drawer must offer exactly two choices:
     * position 0 maps to ascending, position 1 to descending.
     */
    private final String[] sortType = {"participationCountAsc", "participationCountDesc"};

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_talent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        fragmentList = new ArrayList<>();
        // Every page gets the same empty second argument and the "mission_hall" tag; only the
        // state differs.
        fragmentList.add(TaskListFragment.getInstance(states[0], "", "mission_hall"));
        fragmentList.add(TaskListFragment.getInstance(states[1], "", "mission_hall"));
        fragmentList.add(TaskListFragment.getInstance(states[2], "", "mission_hall"));
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, labs);
        viewPager.setAdapter(adapter);
        // With the limit equal to the page count, all three pages stay alive, so filter broadcasts
        // never reach a destroyed page.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvServerList.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        mPresenter.getServerList();
    }

    @Override
    protected void initEvent() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only on the keyboard's search action and only with non-empty text.
                // Returning false lets the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = editSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchKey)) {
                        setSearchKey(searchKey);
                    }
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends an empty key to every page at once, so the search is
                // dropped without pressing search.
                if (TextUtils.isEmpty(s)) {
                    setSearchKey("");
                }
            }
        });
    }

    @OnClick(R.id.editSearch)
    public void onViewClicked() {
    }

    @Override
    public void loadData() {
        mPresenter.getServerList();
        // Users without the read flag get the identity check each time data loads.
        if (!UserManager.getInstance().getCanRead()) {
            CheckIdentityUtil.getCheckIdentityUtil(getActivity()).checkIdentity();
        }
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick({R.id.llSearch, R.id.ivSort, R.id.tvLocationCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSort:
                new XPopup.Builder(getActivity())
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .asCustom(new CustomDrawerPopupView(getActivity(), new CustomDrawerPopupView.OnItemClick() {
                            @Override
                            public void onItemClick(int position) {
                                // position indexes sortType directly; any position other than 0 or
                                // 1 would throw.
                                setSortTypeFilter(sortType[position]);
                            }
                        }))
                        .show();
                break;
            case R.id.llSearch:
                break;
            case R.id.tvLocationCity:
                Bundle bundle = new Bundle();
                // type 1 plus request code 1 opens the picker in the mode this screen expects; the
                // chosen city comes back to onActivityResult.
                bundle.putInt("type", 1);
                startActivity(NewCityDistrictActivity.class, bundle, 1);
                break;

        }
    }

    /**
     * 服务列表成功
     */
    @Override
    public void getServerListSuccess(PolicyServerListBean policyServerListBean) {
        // Does nothing on a null or empty list, so the strip keeps its previous adapter.
        if (policyServerListBean != null && policyServerListBean.getServerList() != null && policyServerListBean.getServerList().size() > 0) {
            List<PolicyServerListBean.ServerListBean> serverList = policyServerListBean.getServerList();
            PolicyServerListBean.ServerListBean serverListBean = new PolicyServerListBean.ServerListBean();
            serverListBean.setName("全部");
            serverListBean.setId(0);
            // Mutates the bean's own list: for example [A, B] becomes [全部 (id 0), A, B], so
            // picking the first chip sends id 0 to the pages.
            serverList.add(0, serverListBean);
            TaskServerListAdapter taskServerListAdapter = new TaskServerListAdapter(getActivity(), serverList);
            rvServerList.setAdapter(taskServerListAdapter);
            taskServerListAdapter.notifyDataSetChanged();
            taskServerListAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<PolicyServerListBean.ServerListBean>() {
                @Override
                public void onItemClick(BaseListAdapter adapter, View view, int postion, PolicyServerListBean.ServerListBean data) {
                    // The selected id is stored and the strip redrawn before the filter goes out,
                    // so the highlight and the lists change together.
                    taskServerListAdapter.setSelectServerId(data.getId());
                    taskServerListAdapter.notifyDataSetChanged();
                    setListFilter(data);
                }
            });
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        // Saves the course count, and sets the read flag when any member code contains "partner"
        // or "lecturer". This method only ever sets the flag to true, never back to false.
        if (userInfoBean != null) {
            UserManager.getInstance().editCourse(userInfoBean.getCourseCount());
            if (userInfoBean.getMemberList() != null) {
                for (MemberListBean member : userInfoBean.getMemberList()) {
                    if (member.getCode().contains("partner") || member.getCode().contains("lecturer")) {
                        UserManager.getInstance().editCanRead(true);
                    }
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs the identity check again each time the fragment is shown rather than hidden.
        if (!hidden) {
            CheckIdentityUtil.getCheckIdentityUtil(getActivity()).checkIdentity();
        }
    }

    /**
     * 服务列表筛选
     */
    private void setListFilter(PolicyServerListBean.ServerListBean data) {
        // The cast holds because initView adds only TaskListFragment instances to fragmentList.
        for (Fragment object : fragmentList) {
            ((TaskListFragment) object).setServerIdFilter(data);
        }
    }

    /**
     * 排序筛选
     */
    private void setSortTypeFilter(String sortTypeFilter) {
        for (Fragment object : fragmentList) {
            ((TaskListFragment) object).setSortTypeFilter(sortTypeFilter);
        }
    }

    private void setCityFilter(String cityName) {
        for (Fragment object : fragmentList) {
            ((TaskListFragment) object).setCityName(cityName);
        }
    }

    private void setSearchKey(String searchKey) {
        for (Fragment object : fragmentList) {
            ((TaskListFragment) object).setSearchKey(searchKey);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The city name is read from the "all" extra, then shown in the label and sent to
            // every page.
            String city = data.getStringExtra("all");
            tvLocationCity.setText(city);
            setCityFilter(city);
        }
    }
}

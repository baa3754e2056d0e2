/*
 * Builds an approval list screen with two tabs, and each tab holds an ApproveListFragment created
 * for one state string. The FragmentAdapter pairs fragments with tab labels by index, and the
 * TabLayout follows the ViewPager's pages. No presenter or loading view is supplied, and the event
 * and data hooks are empty, so this screen fetches nothing itself.
 */
package com.ixmenix.hr.android.module.mine.approve;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.mine.approve.fragment.ApproveListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批列表
 */
public class ApproveListActivity extends BaseMvpActivity {
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList;
    /**
     * labs and STATE are parallel arrays: index 0 is the unprocessed tab with state "draft", and
     * index 1 is the processed tab with state "processed". A new tab needs an entry in both, at
     * the same index.
     */
    private final String[] labs = {"未处理", "已处理"};
    private final String[] STATE = {"draft", "processed"};

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentList = new ArrayList<>();
        // The order of these adds fixes the page order, which must match labs so each tab title
        // sits over the right state.
        fragmentList.add(ApproveListFragment.getInstance(STATE[0]));
        fragmentList.add(ApproveListFragment.getInstance(STATE[1]));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, labs);
        viewPager.setAdapter(fragmentAdapter);
        // Links the tabs to the pages, so selecting a tab switches the page and swiping a page
        // updates the selected tab.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_approve_list;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}

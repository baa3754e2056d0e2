/*
 * Builds a four-tab withdrawal history screen. Each tab is an ExtractHistoryListFragment created
 * with one status filter, and the fragments and their tab titles feed a FragmentAdapter that is
 * bound to the ViewPager and TabLayout. Views are bound by ButterKnife in onCreate. This activity
 * loads no data itself, since each fragment fetches its own list.
 */
package com.ixmenix.hr.android.module.mine.income.extract.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.hr.android.R;

import java.util.ArrayList;
import java.util.List;

public class ExtractHistoryActivity extends BaseMvpActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles, matched to state by index: labs[i] is the title of the page built from state[i].
     */
    private final String[] labs = new String[]{"全部", "审核中", "已成功", "未成功"};

    /**
     * The status filter for each tab. The empty first entry makes its fragment request without a
     * "state" parameter, so that tab lists records of every status.
     */
    private final String[] state = new String[]{"", "draft", "settled", "cancel"};
    private List<Fragment> fragmentList;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_extract_history;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        fragmentList = new ArrayList<>();
        fragmentList.add(ExtractHistoryListFragment.getInstance(state[0]));
        fragmentList.add(ExtractHistoryListFragment.getInstance(state[1]));
        fragmentList.add(ExtractHistoryListFragment.getInstance(state[2]));
        fragmentList.add(ExtractHistoryListFragment.getInstance(state[3]));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, labs);

        viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count (4) keeps every tab's fragment alive once it is created,
        // so switching tabs does not destroy their views.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Links the tabs to the pages, so selecting a tab or swiping keeps the two in step.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's layout.
        ButterKnife.bind(this);
    }


}

/*
 * Hosts three tabs of purchase records, each a MineBuyRecordFragment filtered by a different
 * source type: empty for all, then encyclopedia, then other. The tabs are shown in a ViewPager
 * linked to a TabLayout. The activity itself has no presenter and loads nothing.
 */
package com.ixmenix.hr.android.module.mine.buyrecord;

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

import java.util.ArrayList;
import java.util.List;

public class MineBuyRecordActivity extends BaseMvpActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.topView)
    BaseTopView topView;
    private List<Fragment> fragmentList;
    private int type;
    /**
     * Tab titles, matched by index to the three fragments added in initView.
     */
    private final String [] labs = {"全部","百科智库","其他"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentList=new ArrayList<>();
        // type is not set anywhere in this class, so each fragment receives 0. The empty source
        // type means the request carries no productType filter.
        fragmentList.add(MineBuyRecordFragment.getInstance(type,""));
        fragmentList.add(MineBuyRecordFragment.getInstance(type,"encyclopedia"));
        fragmentList.add(MineBuyRecordFragment.getInstance(type,"other"));
        FragmentAdapter fragmentAdapter=new FragmentAdapter(getSupportFragmentManager(),fragmentList,labs);

        viewPager.setAdapter(fragmentAdapter);
        // With three pages, this keeps all of them alive, so switching tabs does not recreate a
        // fragment or reload its list.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_mine_buy_record;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }
}

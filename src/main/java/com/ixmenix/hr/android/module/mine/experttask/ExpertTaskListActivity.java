/*
 * Hosts the delivery record tabs: a horizontal ViewPager2 fed by a page adapter built over this
 * activity's fragment manager and lifecycle, with a TabLayout titled from tabText. The activity
 * has no presenter and no loading view. Apart from initView, its lifecycle methods do nothing
 * beyond the base class.
 */
package com.ixmenix.hr.android.module.mine.experttask;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ExpertTaskViewPageAdapter;

/**
 * 交付记录页面
 */
public class ExpertTaskListActivity extends BaseMvpActivity {
    @BindView(R.id.top_view)
    BaseTopView topView;

    @BindView(R.id.tb_task)
    TabLayout tbTask;

    @BindView(R.id.vp_task)
    ViewPager2 vpTask;

    /**
     * Tab titles by position. The pager adapter must offer no more than three pages, or the title
     * lookup goes out of bounds.
     */
    private String[] tabText = {"全部", "待处理", "已完成"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        vpTask.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ExpertTaskViewPageAdapter expertTaskViewPageAdapter = new ExpertTaskViewPageAdapter(getSupportFragmentManager(), getLifecycle());
        vpTask.setAdapter(expertTaskViewPageAdapter);
        // Passing false for autoRefresh means the tabs are not rebuilt when the adapter's data
        // changes.
        new TabLayoutMediator(tbTask, vpTask, false, (tab, i) -> tab.setText(tabText[i])).attach();
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to the inner
        // RecyclerView.
        vpTask.setOffscreenPageLimit(-1);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_expert_task_list;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows the recruiting organizations as four pager pages, one per entry of states, each a
 * MineRecOrgFragment, under a row of four tabs whose highlight follows the current page. Tab
 * clicks and page swipes both go through switchTab, so the highlighted tab and the visible page
 * stay in step. Each fragment reports the four per-state counts back through setCountData, which
 * fills the number text of every tab at once. The add button in the top bar opens
 * RecNewOrgActivity with request code 1, and a RESULT_OK return resets and reloads every page.
 */
package com.ixmenix.hr.android.module.mine.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.mine.org.create.RecNewOrgActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：招聘单位
 */
public class MineRecOrgActivity extends BaseMvpActivity {
    @BindView(R.id.topView)
    BaseTopView topView;
    //企业状态筛选：全部（空字符串）、草稿（draft）、available、unavailable
    public static final String[] states = {"", "draft", "available", "unavailable"};
    @BindView(R.id.tvNo0Num)
    AppCompatTextView tvNo0Num;
    @BindView(R.id.tvNo0Lab)
    AppCompatTextView tvNo0Lab;
    @BindView(R.id.tvNo0Flag)
    AppCompatTextView tvNo0Flag;
    @BindView(R.id.llNo0Tab)
    LinearLayout llNo0Tab;
    @BindView(R.id.tvNo1Num)
    AppCompatTextView tvNo1Num;
    @BindView(R.id.tvNo1Lab)
    AppCompatTextView tvNo1Lab;
    @BindView(R.id.tvNo1Flag)
    AppCompatTextView tvNo1Flag;
    @BindView(R.id.llNo1Tab)
    LinearLayout llNo1Tab;
    @BindView(R.id.tvNo2Num)
    AppCompatTextView tvNo2Num;
    @BindView(R.id.tvNo2Lab)
    AppCompatTextView tvNo2Lab;
    @BindView(R.id.tvNo2Flag)
    AppCompatTextView tvNo2Flag;
    @BindView(R.id.llNo2Tab)
    LinearLayout llNo2Tab;
    @BindView(R.id.tvNo3Num)
    AppCompatTextView tvNo3Num;
    @BindView(R.id.tvNo3Lab)
    AppCompatTextView tvNo3Lab;
    @BindView(R.id.tvNo3Flag)
    AppCompatTextView tvNo3Flag;
    @BindView(R.id.llNo3Tab)
    LinearLayout llNo3Tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the pages in tab order. onActivityResult casts every element to MineRecOrgFragment, so
     * only that type may be added here.
     */
    private List<Fragment> fragmentList;

    @Override
    protected int contentResId() {
        return R.layout.activity_mine_rec_org;
    }

    @Override
    protected View loadingStatusView() {
        // The activity shows no loading or empty status of its own; each fragment supplies its own
        // status view.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentList = new ArrayList<>();
        fragmentList.add(MineRecOrgFragment.getInstance(states[0]));
        fragmentList.add(MineRecOrgFragment.getInstance(states[1]));
        fragmentList.add(MineRecOrgFragment.getInstance(states[2]));
        fragmentList.add(MineRecOrgFragment.getInstance(states[3]));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all four fragments in memory while swiping, so
        // each one still exists when onActivityResult reloads them all.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Highlights tab 0 to match the pager's starting page, because the page-change listener
        // added in initEvent only reports later changes.
        switchTab(0);
        topView.getTvEnd().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_add), null, null, null);
        // The request code 1 passed to startActivity below is the value onActivityResult checks
        // before refreshing the pages.
        topView.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新增招聘单位
                startActivity(RecNewOrgActivity.class, null, 1);
            }
        });
    }

    @Override
    protected void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes. After a tab click,
                // setCurrentItem can trigger this with the same index, and switchTab gives the
                // same result when run twice.
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // No presenter is created because the activity makes no requests itself; every list
        // request comes from the fragments.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BindView fields and the OnClick handler stay unset until this bind call runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llNo0Tab, R.id.llNo1Tab, R.id.llNo2Tab, R.id.llNo3Tab})
    public void onViewClicked(View view) {
        // Each tab both restyles the tab row and moves the pager, so a click updates the highlight
        // at once, before any page-change callback arrives.
        switch (view.getId()) {
            case R.id.llNo0Tab:
                switchTab(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.llNo1Tab:
                switchTab(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.llNo2Tab:
                switchTab(2);
                viewPager.setCurrentItem(2);
                break;
            case R.id.llNo3Tab:
                switchTab(3);
                viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Puts every tab back to the plain color with its flag hidden, then highlights only the tab at
     * pos. An index outside 0 to 3 leaves all four tabs plain.
     */
    private void switchTab(int pos) {
        //初始化
        tvNo0Num.setTextColor(getResources().getColor(R.color.color_101010));
        tvNo1Num.setTextColor(getResources().getColor(R.color.color_101010));
        tvNo2Num.setTextColor(getResources().getColor(R.color.color_101010));
        tvNo3Num.setTextColor(getResources().getColor(R.color.color_101010));
        tvNo0Lab.setTextColor(getResources().getColor(R.color.color_101010));
        tvNo1Lab.setTextColor(getResources().getColor(R.color.color_101010));
        tvNo2Lab.setTextColor(getResources().getColor(R.color.color_101010));
        tvNo3Lab.setTextColor(getResources().getColor(R.color.color_101010));
        tvNo0Flag.setVisibility(View.GONE);
        tvNo1Flag.setVisibility(View.GONE);
        tvNo2Flag.setVisibility(View.GONE);
        tvNo3Flag.setVisibility(View.GONE);

        switch (pos) {
            case 0:
                tvNo0Num.setTextColor(getResources().getColor(R.color.main));
                tvNo0Lab.setTextColor(getResources().getColor(R.color.main));
                tvNo0Flag.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvNo1Num.setTextColor(getResources().getColor(R.color.main));
                tvNo1Lab.setTextColor(getResources().getColor(R.color.main));
                tvNo1Flag.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvNo2Num.setTextColor(getResources().getColor(R.color.main));
                tvNo2Lab.setTextColor(getResources().getColor(R.color.main));
                tvNo2Flag.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvNo3Num.setTextColor(getResources().getColor(R.color.main));
                tvNo3Lab.setTextColor(getResources().getColor(R.color.main));
                tvNo3Flag.setVisibility(View.VISIBLE);
                break;
        }
    }

    //设置全部/草稿待审核等数量
    public void setCountData(String total, String drafts, String wait, String unusual) {
        // Each fragment calls this after every successful load. Every response carries all four
        // counts, so whichever page loaded last sets the numbers on every tab.
        tvNo0Num.setText(total);
        tvNo1Num.setText(drafts);
        tvNo2Num.setText(wait);
        tvNo3Num.setText(unusual);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 1 refreshes. Each page index is reset before its
        // loadData call, so the reload asks for the starting page instead of the page after the
        // last one loaded.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //新增招聘单位成功，刷新界面
            for (int i = 0; i < fragmentList.size(); i++) {
                ((MineRecOrgFragment) fragmentList.get(i)).initPage();
                ((MineRecOrgFragment) fragmentList.get(i)).loadData();
            }
        }
    }
}

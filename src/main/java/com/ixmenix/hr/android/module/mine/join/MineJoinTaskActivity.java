/*
 * Shows four tabs of joined tasks, each backed by a MineJoinTaskListFragment in a ViewPager and
 * built from one entry of states. A tap on a tab header moves the pager. Every page change then
 * runs switchTab, which restyles the four headers, so taps and swipes take one styling path.
 * setCountData fills the headers' number labels from outside. The activity has no presenter and
 * loads no data itself.
 */
package com.ixmenix.hr.android.module.mine.join;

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

import java.util.ArrayList;
import java.util.List;

public class MineJoinTaskActivity extends BaseMvpActivity {
    /**
     * The index into this array is also the pager position and the tab number. Entry 0 is an empty
     * string, and it is passed to the fragment like the others.
     */
    public static final String[] states={"","confirmed","adopted","rejected"};

    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.llNo0Tab)
    LinearLayout llNo0Tab;
    @BindView(R.id.tvNo0Num)
    AppCompatTextView tvNo0Num;
    @BindView(R.id.tvNo0Lab)
    AppCompatTextView tvNo0Lab;
    @BindView(R.id.tvNo0Flag)
    AppCompatTextView tvNo0Flag;
    @BindView(R.id.llNo1Tab)
    LinearLayout llNo1Tab;
    @BindView(R.id.tvNo1Num)
    AppCompatTextView tvNo1Num;
    @BindView(R.id.tvNo1Lab)
    AppCompatTextView tvNo1Lab;
    @BindView(R.id.tvNo1Flag)
    AppCompatTextView tvNo1Flag;
    @BindView(R.id.llNo2Tab)
    LinearLayout llNo2Tab;
    @BindView(R.id.tvNo2Num)
    AppCompatTextView tvNo2Num;
    @BindView(R.id.tvNo2Lab)
    AppCompatTextView tvNo2Lab;
    @BindView(R.id.tvNo2Flag)
    AppCompatTextView tvNo2Flag;
    @BindView(R.id.llNo3Tab)
    LinearLayout llNo3Tab;
    @BindView(R.id.tvNo3Num)
    AppCompatTextView tvNo3Num;
    @BindView(R.id.tvNo3Lab)
    AppCompatTextView tvNo3Lab;
    @BindView(R.id.tvNo3Flag)
    AppCompatTextView tvNo3Flag;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The four pages, in states order. It is filled in initView.
     */
    private List<Fragment> fragmentList;

    @Override
    protected int contentResId() {
        return R.layout.activity_mine_jointask;
    }

    /**
     * Returns null, so this screen runs without a presenter.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    /**
     * Adds one fragment for each state in array order, so page n uses states[n] and matches tab
     * header n.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentList = new ArrayList<>();

        fragmentList.add(MineJoinTaskListFragment.getInstance(states[0]));
        fragmentList.add(MineJoinTaskListFragment.getInstance(states[1]));
        fragmentList.add(MineJoinTaskListFragment.getInstance(states[2]));
        fragmentList.add(MineJoinTaskListFragment.getInstance(states[3]));

        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);

        viewPager.setAdapter(mAdapter);
        // With four pages and a limit of four, every other page always falls within the limit. For
        // example, on page 0, pages 1 to 3 are kept, so swiping never destroys a fragment or its
        // list state.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        // Styles the header for the pager's starting page 0. Otherwise switchTab runs only from
        // the page-change listener.
        switchTab(0);

        // Puts the add icon at the start of the top bar's end text view, with no drawables on the
        // other three sides.
        topView.getTvEnd().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_add),null,null,null);
    }

    @Override
    protected void initEvent() {
        // onPageSelected fires both for swipes and for setCurrentItem calls from tab taps. A tap
        // on the tab already showing selects no new page and leaves the styling unchanged.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * First resets all four headers to the default color and hides every flag, then highlights
     * only the chosen one. A position outside 0 to 3 leaves all four reset.
     */
    private void switchTab(int position) {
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
        switch (position) {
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

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each header id maps to its page index. The visual switch then comes from onPageSelected
     * calling switchTab, not from this method.
     */
    @OnClick({R.id.llNo0Tab, R.id.llNo1Tab, R.id.llNo2Tab, R.id.llNo3Tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llNo0Tab:
                viewPager.setCurrentItem(0);
                break;
            case R.id.llNo1Tab:
                viewPager.setCurrentItem(1);
                break;
            case R.id.llNo2Tab:
                viewPager.setCurrentItem(2);
                break;
            case R.id.llNo3Tab:
                viewPager.setCurrentItem(3);
                break;
        }
    }


    /**
     * Sets the number label of each tab in tab order 0 to 3. The strings are shown exactly as
     * passed.
     */
    public void setCountData(String no0,String no1,String no2,String no3) {
        tvNo0Num.setText(no0);
        tvNo1Num.setText(no1);
        tvNo2Num.setText(no2);
        tvNo3Num.setText(no3);
    }
}

/*
 * Hosts the my-questions-and-answers screen as tabbed pages. loadData asks the presenter for the
 * tab titles. getHomeTitleSuccess then builds one MyAnswerQCheckFragment per title inside a
 * ViewPager2, links it to the TabLayout with custom TextView tabs, and restyles those tabs as the
 * selection changes. List data is shown by the fragments, not by this activity.
 */
package com.ixmenix.hr.android.module.mine.answer;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.HomeTitleAdapter;
import com.ixmenix.hr.android.bean.AnquListBean;
import com.ixmenix.hr.android.bean.HomeTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：我的问答列表
 **/
public class MyAnswerAllQuestionsActivity extends BaseMvpActivity<MyAnswerAllQuestionPresenter> implements MyAnswerAllQuestionContract.IView {

    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Index of the last selected page, updated by the page-change callback; initViewPage2 restores
     * it only when it is non-zero and within the title count.
     */
    private int mSelectPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Only the titles are requested here; each fragment loads its own list.
        mPresenter.getHomeTitleList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_my_answerallquestions;
    }

    @Override
    protected MyAnswerAllQuestionPresenter createPresenter() {
        return new MyAnswerAllQuestionPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Left empty because the list callbacks are handled by MyAnswerQCheckFragment, which
     * implements the same view interface.
     */
    @Override
    public void showAnQuList(AnquListBean list) {

    }

    @Override
    public void getHomeTitleSuccess(List<HomeTitleBean> list) {
        initViewPage2(list);
    }

    /**
     * Must run after the titles arrive, since the page count, the fragments' type arguments and
     * the tab labels all come from list; the presenter's two titles give a "topic" page and a
     * "reply" page.
     */
    private void initViewPage2(List<HomeTitleBean> list) {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each title's source becomes the fragment's type argument, which is later sent as the
            // type request parameter.
            fragments.add(MyAnswerQCheckFragment.getInstance(list.get(i).getSource()));
        }
        HomeTitleAdapter homeTitleAdapter = new HomeTitleAdapter(getSupportFragmentManager(),
                getLifecycle(), fragments);
        viewPager.setAdapter(homeTitleAdapter);

        // Passing false for autoRefresh means the tabs are not rebuilt if the adapter's data
        // changes later. Tab 0 is styled bold and dark because the pager starts on page 0; the
        // selection listener below handles later changes.
        new TabLayoutMediator(tabLayout, viewPager, false, (tab, position) -> {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (position == 0) {
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#131313"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#979797"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // Titles and pages share the same index because the fragments were added in list
            // order.
            textView.setText(list.get(position).getTitle());
            tab.setCustomView(textView);
        }).attach();
        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mSelectPos = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }
        });
        // Page 0 is the default, so only a saved non-zero index that is in range is restored.
        if (mSelectPos != 0 && mSelectPos < list.size()) {
            viewPager.setCurrentItem(mSelectPos);
        }
        //监听导航tab的选择
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { //选中
                // Uses the same values as the position-0 branch above, so a selected tab looks the
                // same whether it was styled at creation or on selection.
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextSize(14);
                    textView.setTextColor(Color.parseColor("#131313"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { //未选中
                // Mirrors the else branch used for unselected tabs at creation.
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextSize(14);
                    textView.setTextColor(Color.parseColor("#979797"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { //再次选中

            }
        });
    }
}

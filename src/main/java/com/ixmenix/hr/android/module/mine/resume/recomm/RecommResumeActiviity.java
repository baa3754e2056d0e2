/*
 * Hosts three tabs of recommended-talent resumes for one service order, each a
 * RecommResumeFragment filtered by a type string, plus a button that opens ResumeCreateActivity.
 * initView reads the order id from the launch bundle and then builds the pager, so every fragment
 * gets that id in its arguments. TabLayoutMediator links the tab strip to the ViewPager2 and gives
 * each tab a custom TextView, and a selection listener swaps that view's colors afterward. When a
 * launched screen returns OK, the activity posts an EventResume so the fragments reload.
 */
package com.ixmenix.hr.android.module.mine.resume.recomm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.util.XPopupUtils;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.RecommResumeViewpagerAdapter;
import com.ixmenix.hr.android.bean.EventResume;
import com.ixmenix.hr.android.module.mine.resume.create.ResumeCreateActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐人才
 */
public class RecommResumeActiviity extends BaseMvpActivity {
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.tab_resume)
    TabLayout tabResume;
    @BindView(R.id.vp_resume)
    ViewPager2 vpResume;
    /**
     * Order id handed to every fragment; it stays 0 when the launch bundle is null or has no "id"
     * key, since Bundle.getInt defaults to 0.
     */
    private int serverOderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            serverOderId = mBundleExtra.getInt("id");
        }
        // Must run after serverOderId is read, because getInstance copies the id into each
        // fragment's arguments when the fragment is created; calling it earlier would give every
        // fragment 0.
        initViewPage2();
    }

    @Override
    protected void initEvent() {
        llAdd.setOnClickListener(v -> {
            startActivity(ResumeCreateActivity.class, 101);
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Checks only the result code, so an OK result from any screen this activity started posts the
     * refresh event.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EventResume reloads every tab through RecommResumeFragment.updateData.
        if (resultCode == RESULT_OK) {
            //刷新简历数据
            EventBus.getDefault().post(new EventResume(false));
        }
    }

    private void initViewPage2() {
        // Titles are looked up by pager position, so they must keep the same order and count as
        // the fragments list below: index 0 pairs with the empty type, 1 with "unparticipated", 2
        // with "participated"; a fragment without a title would throw
        // ArrayIndexOutOfBoundsException.
        String[] tabTitles = new String[]{"全部","未推荐","已推荐"};
        vpResume.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecommResumeFragment.getInstance("",serverOderId));
        fragments.add(RecommResumeFragment.getInstance("unparticipated",serverOderId));
        fragments.add(RecommResumeFragment.getInstance("participated",serverOderId));
        RecommResumeViewpagerAdapter viewpagerAdapter = new RecommResumeViewpagerAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
        vpResume.setAdapter(viewpagerAdapter);
        // autoRefresh is false, so the tabs are built once at attach and are not rebuilt when the
        // adapter's data set changes.
        TabLayoutMediator mSTabLayoutMediator = new TabLayoutMediator(tabResume, vpResume, false,
                (tab, position) -> {
                    TextView textView = new TextView(RecommResumeActiviity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(params);
                    textView.setPadding(XPopupUtils.dp2px(this,18), XPopupUtils.dp2px(this,2), XPopupUtils.dp2px(this,18), XPopupUtils.dp2px(this,2));
                    // Position 0 gets the selected style up front because the first tab starts out
                    // selected, and the listener added below only reacts to later selection
                    // changes.
                    if (position==0){
                        textView.setTextColor(Color.parseColor("#ff4236"));
                        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_ff4236_fffff_25));
                    }else {
                        textView.setTextColor(Color.parseColor("#979797"));
                        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f5f5f5_r25));
                    }
                    textView.setText(tabTitles[position]);
                    tab.setCustomView(textView);
                });
        //要执行这一句才是真正将两者绑定起来
        mSTabLayoutMediator.attach();

        // Restyles a tab's custom TextView on each selection change, using the same two color and
        // background pairs as the configure callback above, so both places must change together.
        tabResume.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView()!=null){
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(Color.parseColor("#ff4236"));
                    textView.setBackground(ContextCompat.getDrawable(RecommResumeActiviity.this, R.drawable.bg_corners_ff4236_fffff_25));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView()!=null){
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(Color.parseColor("#979797"));
                    textView.setBackground(ContextCompat.getDrawable(RecommResumeActiviity.this, R.drawable.shape_f5f5f5_r25));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_recomm_resume_activiity;
    }

    /**
     * The activity makes no requests of its own; each fragment creates its own
     * TalentDeliveryPresenter and loads its own data, which is also why loadData is empty.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}

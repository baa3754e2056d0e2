/*
 * Shows the user's point balance above a three-tab pager of point records, with each tab a
 * PointListFragment filtered by its inOut source. The activity's own presenter fetches page 1 with
 * no filters, and the reply is used only to fill tvAllPoint. Tapping tvTime opens
 * ChoiceTimeActivity with request code 101, and the returned start and end dates are pushed to
 * every attached list fragment, which then reloads. Tapping tvRule opens CommonWebActivity, and
 * fragments can also set the balance through sendValue.
 */
package com.ixmenix.hr.android.module.point;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.HomeTitleAdapter;
import com.ixmenix.hr.android.bean.HomeTitleBean;
import com.ixmenix.hr.android.bean.IntegralListBean;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.ixmenix.hr.android.module.mine.income.ChoiceTimeActivity;
import com.ixmenix.hr.android.module.point.pointlist.PointListContract;
import com.ixmenix.hr.android.module.point.pointlist.PointListFragment;
import com.ixmenix.hr.android.module.point.pointlist.PointListPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PointHomeActivity extends BaseMvpActivity<PointListPresenter> implements PointListContract.IView, PointListFragment.MyListener {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tvAllPoint)
    TextView tvAllPoint;
    @BindView(R.id.constrain)
    ConstraintLayout constrain;
    @BindView(R.id.view2)
    View view2;
    List<Fragment> fragmentList;
    private HomeTitleAdapter myPointAdapter;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Null until a range comes back from ChoiceTimeActivity, and written only in onActivityResult.
     */
    private String mStartTime, mEndTime;//时间

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each bean's source becomes its fragment's inOut filter; the empty source on the first
        // tab makes the presenter omit inOut, so that tab lists both directions.
        List<HomeTitleBean> homeTitleBeans = new ArrayList<>();
        homeTitleBeans.add(new HomeTitleBean("全部", ""));
        homeTitleBeans.add(new HomeTitleBean("收入", "in"));
        homeTitleBeans.add(new HomeTitleBean("支出", "out"));
        fragmentList = new ArrayList<>();
        for (int i = 0; i < homeTitleBeans.size(); i++) {
            fragmentList.add(PointListFragment.getInstance(i, homeTitleBeans.get(i).getSource()));
        }
        myPointAdapter = new HomeTitleAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        // A limit equal to the page count lets ViewPager2 keep every tab's fragment alive, so the
        // date loop in onActivityResult can find each of them in the fragment manager.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(myPointAdapter);
        // With autoRefresh false, tabs are built once at attach and are not rebuilt on adapter
        // changes; indexing homeTitleBeans by position holds because fragmentList was built from
        // the same list.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView tv = new TextView(PointHomeActivity.this);
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#000000"));
                tv.setText(homeTitleBeans.get(position).getTitle());
                tab.setCustomView(tv);
            }
        });
        mediator.attach();
    }

    @Override
    protected PointListPresenter createPresenter() {
        return new PointListPresenter();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void loadData() {
        // PointListPresenter drops the empty strings, so this request sends only pageNum 1 and
        // pageSize 10.
        mPresenter.getIntegralList("", "", "", 1);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        statusBar = 2;
        super.onCreate(savedInstanceState);
        // Binding goes through PointHomeActivity_ViewBinding, which fills the BindView fields and
        // routes tvRule and tvTime clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_point_home;
    }

    @OnClick({R.id.tvRule, R.id.tvTime})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvRule:
                // The value 2 is passed unchanged as the type extra; the bundle given for tvTime
                // stays empty.
                bundle.putInt("type", 2);
                startActivity(CommonWebActivity.class, bundle);
                break;
            case R.id.tvTime:
                // Request code 101 is the code onActivityResult checks before reading the date
                // range.
                startActivity(ChoiceTimeActivity.class, bundle, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply is handled only when its request code is 101 and it carries an Intent; the label
        // joins the two dates with 至 between them.
        if (requestCode == 101 && data != null) {
            mStartTime = data.getStringExtra("startDate");
            mEndTime = data.getStringExtra("endDate");
            tvTime.setText(mStartTime + "至" + mEndTime);
            // The attached PointListFragment instances are taken from the fragment manager. Every tab
            // gets the same range and reloads from page 1.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PointListFragment) {
                    ((PointListFragment) fragment).setDate(mStartTime, mEndTime);
                }
            }
        }
    }

    @Override
    public void sendValue(BigDecimal value) {
        // Called by a PointListFragment through MyListener; concatenating with an empty string
        // shows a null value as the text null.
        tvAllPoint.setText(value + "");
    }

    @Override
    public void getIntegralListSuccess(IntegralListBean bean) {
        // Receives the unfiltered page-1 reply from loadData; only the available integral is
        // shown, and the record list is left to the fragments.
        tvAllPoint.setText(bean.getIntegralAvailable() + "");
    }

}

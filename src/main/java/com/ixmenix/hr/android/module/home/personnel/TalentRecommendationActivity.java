/*
 * Shows talent-recommendation tasks in two tabs and drives them from a presenter. loadData
 * requests the service list and the user info, and the results return through getServerListSuccess
 * and getUserInfo. The first builds two TaskListFragment pages keyed by a service id. Search text,
 * the sort choice from a right-side drawer, and the city picked in CityDistrictActivity (request
 * code 1) are pushed to whatever TaskListFragment instances the fragment manager currently holds.
 * User info is written into the UserManager singleton.
 */
package com.ixmenix.hr.android.module.home.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.DistrictAllBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.PolicyServerListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.city.CityDistrictActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.resume.MineResumeActivity;
import com.ixmenix.hr.android.module.talent.TaskContract;
import com.ixmenix.hr.android.module.talent.TaskPresenter;
import com.ixmenix.hr.android.module.talent.list.TaskListFragment;
import com.ixmenix.hr.android.view.CustomDrawerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述(talent_recommendation-人才推荐)
 */
public class TalentRecommendationActivity extends BaseMvpActivity<TaskContract.Presenter> implements TaskContract.IView {

    @BindView(R.id.tv_talent_recomm_area)
    AppCompatTextView tvTalentRecommArea;
    @BindView(R.id.tv_talent_recomm_search)
    AppCompatEditText tvTalentRecommSearch;
    @BindView(R.id.iv_talent_recomm_search)
    AppCompatImageView ivTalentRecommSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ivSort)
    AppCompatImageView ivSort;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tvMyTalent)
    AppCompatTextView tvMyTalent;

    /**
     * Tab titles parallel to persionstates and to the order of fragments added in
     * getServerListSuccess: index 0 is the "processing" list and index 1 the "participated" list.
     */
    private final String[] persionlabs = {"全部", "已推荐"};
    private final String[] persionstates = {"processing", "participated"};
    //排序的类型
    private final String[] sortType = {"participationCountAsc", "participationCountDesc"};
    /**
     * Created in initView and only appended to in getServerListSuccess, so it must exist before
     * the service list arrives.
     */
    private List<Fragment> fragmentList;

    @Override
    protected int contentResId() {
        return R.layout.activity_talent_recommendation;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentList = new ArrayList<>();
    }

    @Override
    protected void initEvent() {
        tvTalentRecommSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action runs a search here, and empty text is ignored here because
                // clearing is handled in afterTextChanged. Returning false leaves the key event to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = tvTalentRecommSearch.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        setSearchKey(s);
                    }
                }
                return false;
            }
        });
        // Typing alone never searches. Only clearing the box reacts here, sending an empty key so
        // the lists drop their search filter.
        tvTalentRecommSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    setSearchKey("");
                }
            }
        });
    }

    /**
     * The two requests are independent. Tabs appear only once getServerListSuccess runs.
     */
    @Override
    protected void loadData() {
        //获取服务列表
        mPresenter.getServerList();
        //查询用户信息
        mPresenter.getUserInfo();
    }

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter();
    }

    //搜索
    private void setSearchKey(String s) {
        // Iterates the fragment manager's fragments rather than fragmentList, so only pages the
        // manager currently holds receive the key. The offscreen page limit set in
        // getServerListSuccess keeps both pages alive for this.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskListFragment) {
                ((TaskListFragment) f).setSearchKey(s);
            }
        }
    }

    @OnClick({R.id.tv_talent_recomm_area, R.id.iv_talent_recomm_search, R.id.ivSort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSort://筛选
                // The drawer slides in from the right. The picked index is mapped to a sort string
                // and broadcast to the lists.
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(true)
                        .asCustom(new CustomDrawerPopupView(this, new CustomDrawerPopupView.OnItemClick() {
                            @Override
                            public void onItemClick(int index) {
                                setSortTypeFilter(sortType[index]);
                            }
                        }))
                        .show();
                break;
            // The search button uses the same rule as the keyboard search action: an empty box is
            // ignored.
            case R.id.iv_talent_recomm_search://搜索
                String key = tvTalentRecommSearch.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    setSearchKey(key);
                }
                break;
            case R.id.tv_talent_recomm_area://区域选择

                // The extra type 1 and request code 1 go to the district picker. Its answer is
                // handled in onActivityResult, which matches on request code 1.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(CityDistrictActivity.class, bundle, 1);
                break;
        }
    }

    private void setSortTypeFilter(String type) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskListFragment) {
                ((TaskListFragment) f).setSortTypeFilter(type);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked. A non-empty "all" extra wins
        // and selects the nationwide label; otherwise the picked sub-list name is used, and
        // nothing happens if both are absent.
        if (requestCode == 1 && data != null) {
            String all = data.getStringExtra("all");
            DistrictAllBean.DistrictsBean.SubListBeanX subListBeanX = (DistrictAllBean.DistrictsBean.SubListBeanX) data.getSerializableExtra("subListBean");
            if (!TextUtils.isEmpty(all)) {
                tvTalentRecommArea.setText("全国");
                setCityFilter("全国");
            } else {
                if (subListBeanX != null) {
                    tvTalentRecommArea.setText(subListBeanX.getName());
                    setCityFilter(subListBeanX.getName());
                }
            }
        }
    }

    /**
     * Only tabs already attached receive the city; it is not stored for later tabs.
     */
    private void setCityFilter(String cityName) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskListFragment) {
                ((TaskListFragment) f).setCityName(cityName);
            }
        }
    }

    /**
     * A null bean does nothing. A null or empty list builds the two tabs with service id 0.
     * Otherwise, each service whose formType is "recruitment" appends two fragments with its id
     * and installs a fresh adapter. A non-empty list with no recruitment entry creates no tabs.
     */
    @Override
    public void getServerListSuccess(PolicyServerListBean policyServerListBean) {
        if (policyServerListBean != null) {
            List<PolicyServerListBean.ServerListBean> list = policyServerListBean.getServerList();
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    String formType = list.get(i).getFormType();
                    if (!TextUtils.isEmpty(formType) && formType.equals("recruitment")) {
                        int id = list.get(i).getId();
                        fragmentList.add(TaskListFragment.getInstance(persionstates[0], "", "人才推荐", id));
                        fragmentList.add(TaskListFragment.getInstance(persionstates[1], "", "人才推荐", id));
                        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, persionlabs);
                        viewPager.setAdapter(adapter);
                        // A limit equal to the page count keeps every page in memory, so the
                        // broadcasts in setSearchKey, setSortTypeFilter and setCityFilter reach
                        // both tabs.
                        viewPager.setOffscreenPageLimit(fragmentList.size());
                        tabLayout.setupWithViewPager(viewPager);
                    }
                }
            } else {
                fragmentList.add(TaskListFragment.getInstance(persionstates[0], "", "人才推荐", 0));
                fragmentList.add(TaskListFragment.getInstance(persionstates[1], "", "人才推荐", 0));
                FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, persionlabs);
                viewPager.setAdapter(adapter);
                viewPager.setOffscreenPageLimit(fragmentList.size());
                tabLayout.setupWithViewPager(viewPager);
            }
        }
    }

    /**
     * Saves course count, identity and admin flag for later screens.
     */
    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            //课程权限
            UserManager.getInstance().editCourse(userInfoBean.getCourseCount());
            //身份
            if (userInfoBean.getMemberList() != null) {
                // Known codes are concatenated without a separator, for example partner then
                // lawyer gives "partnerlawyer". Unknown codes are skipped. A null member list
                // leaves the stored identity untouched.
                StringBuilder memberType = new StringBuilder();
                for (MemberListBean member : userInfoBean.getMemberList()) {
                    if ("partner".equals(member.getCode())) {
                        memberType.append("partner"); //用户是合作伙伴
                    } else if ("lecturer".equals(member.getCode())) {
                        memberType.append("lecturer"); //用户是讲师
                    } else if ("lawyer".equals(member.getCode())) {
                        memberType.append("lawyer"); //用户是律师
                    }
                }
                UserManager.getInstance().editIdentity(memberType.toString()); //身份保存
            }
            //机构管理员
            UserManager.getInstance().editDirector(userInfoBean.getIsOrganizationAdmin() == 1 ? true : false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs TalentRecommendationActivity_ViewBinding against the window's decor view, filling
        // the @BindView fields and attaching the @OnClick handlers.
        ButterKnife.bind(this);
    }

    /**
     * Opens the resume screen for a logged-in user, otherwise the login screen.
     */
    @OnClick(R.id.tvMyTalent)
    public void onViewClicked() {
        if (UserManager.getInstance().getLogin()) {
            startActivity(MineResumeActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
    }
}

/*
 * Shows the course home tab, which holds a banner, a five-column category grid, an optional
 * live-course list and a column list, all filled from one CourseMainBean. initData creates the
 * adapters, and initEvent then registers click listeners on them, so initData must run first.
 * loadData, also fired by pull-to-refresh, asks the presenter for the main page and rechecks
 * identity. The presenter answers through showCourseMain, which ends the refresh. getUserInfo
 * stores the course count and read permission in the shared UserManager, and the top-left button
 * and live-item clicks read those values.
 */
package com.ixmenix.hr.android.module.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CommonBannerAdapter;
import com.ixmenix.hr.android.adapter.CourClassListAdapter;
import com.ixmenix.hr.android.adapter.CourseClassAdapter;
import com.ixmenix.hr.android.adapter.CourseLiveAdapter;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.bean.CourseClasBean;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.CourseMainBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.course.courselist.CourseListActivity;
import com.ixmenix.hr.android.module.course.courseshare.CourseShareActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.home.search.SearchActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.releasecourse.ReleaseCourseActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.util.CheckIdentityUtil;
import com.ixmenix.hr.android.view.BaseListsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.HashMap;
import java.util.List;

/**
 * 课程的 Fragment
 */
public class CourseFragment extends BaseMvpFragment<CoursePresenter> implements CourseContract.IView {

    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.banner_course)
    Banner bannerCourse;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.tv_live)
    AppCompatTextView tvLive;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.sm_course)
    SmartRefreshLayout smCourse;
    @BindView(R.id.group_live)
    Group groupLive;

    /**
     * Created once in initData; each showCourseMain replaces their data rather than building new
     * adapters.
     */
    private CourseClassAdapter courseClassAdapter;
    private CourseLiveAdapter courseLiveAdapter;
    private CourClassListAdapter courClassListAdapter;

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_course_new;
    }

    @Override
    protected void initData() {
        courseClassAdapter = new CourseClassAdapter(getContext());
        // Five cells per row, and showCourseMain always appends one extra entry, so for example 9
        // server categories become 10 cells, filling exactly two rows.
        rvClass.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvClass.setAdapter(courseClassAdapter);
        // Nested scrolling is off for all three lists, leaving scrolling to the enclosing layout.
        rvClass.setNestedScrollingEnabled(false);

        courseLiveAdapter = new CourseLiveAdapter(getContext());
        rvLive.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLive.setAdapter(courseLiveAdapter);
        rvLive.setNestedScrollingEnabled(false);

        rvCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        courClassListAdapter = new CourClassListAdapter(getContext());
        rvCourse.setAdapter(courClassListAdapter);
        rvCourse.setNestedScrollingEnabled(false);

        // Only pull-to-refresh is enabled, since the whole page arrives in one main-page request.
        smCourse.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {
        // A logged-out user goes to login. A logged-in user with a course count of 0 goes to the
        // share page, otherwise to release a course. The count comes from getUserInfo via
        // editCourse.
        baseTop.getIvStart().setOnClickListener(view -> {
            if (UserManager.getInstance().getLogin()) {
                if (UserManager.getInstance().getUserCourse() == 0) {
                    startActivity(CourseShareActivity.class);
                } else {
                    startActivity(ReleaseCourseActivity.class);
                }
            } else {
                startActivity(LoginActivity.class);
            }
        });

        baseTop.getIvFirstEnd().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            startActivity(SearchActivity.class, bundle);
        });

        tvLive.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The live header opens the course list with the fixed homeId 5, the same key that
            // category and column items fill with their own id.
            bundle.putInt("homeId", 5);
            startActivity(CourseListActivity.class, bundle);
        });

        courseClassAdapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<CourseMainBean.CategoryBean>() {
            @Override
            public void onItem(CourseMainBean.CategoryBean courseMainBean) {
                Bundle bundle = new Bundle();
                // Real categories send their server id, and the appended all-courses entry sends
                // -1.
                bundle.putInt("homeId", courseMainBean.getId());
                startActivity(CourseListActivity.class, bundle);
            }
        });

        courseLiveAdapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<CourseBean>() {
            @Override
            public void onItem(CourseBean courseBean) {
                // canRead is set true only in getUserInfo, when a member code contains partner or
                // lecturer. Without it, a non-cancelable confirm dialog asks the user to become a
                // partner and then opens the upgrade page with statusCode "partner".
                if (!UserManager.getInstance().getCanRead()) {
                    DialogUtil.showConfirm(getActivity(), "提示", "请先申请成为合伙人,才能查看课程详情", false, new DialogUtil.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("statusCode", "partner");
                            startActivity(UpgradeActivity.class, bundle);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", courseBean.getXiaoeUrl());
                    // The URL travels in a nested bundle under "PARAMS_BUNDLE" on an explicit
                    // Intent, so the detail screen must read it from that key.
                    Intent intent = new Intent(getContext(), XiaoECourseDetailActivity.class);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);
                }
            }
        });

        courClassListAdapter.setOnItemClickListener(new BaseListsAdapter.OnItemClickListener<CourseListBean>() {
            @Override
            public void onItem(CourseListBean courseClasBean) {
                Bundle bundle = new Bundle();
                bundle.putInt("homeId", courseClasBean.getId());
                startActivity(CourseListActivity.class, bundle);
            }
        });

        smCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // The main-page request is sent with no parameters.
        HashMap<String, Object> hashMap = new HashMap<>();
        mPresenter.getCourseMain(hashMap);
        // The identity check runs on every load and again each time the tab becomes visible,
        // through onHiddenChanged.
        CheckIdentityUtil.getCheckIdentityUtil(getActivity()).checkIdentity();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide, so this recheck happens only when the tab comes
        // back into view.
        if (!hidden) {
            CheckIdentityUtil.getCheckIdentityUtil(getActivity()).checkIdentity();
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            //更新课程权限
            UserManager.getInstance().editCourse(userInfoBean.getCourseCount());
            if (userInfoBean.getMemberList() != null) {
                for (MemberListBean bean : userInfoBean.getMemberList()) {
                    // This is a substring match, so any code containing partner or lecturer grants
                    // access. The loop only ever sets the flag true and never clears it.
                    if (bean.getCode().contains("partner") || bean.getCode().contains("lecturer")) {
                        UserManager.getInstance().editCanRead(true);
                    }
                }
            }
        }
    }

    @Override
    public void showCourseMain(CourseMainBean courseMainBean) {
        // Finishing first stops the refresh indicator even when the bean is null.
        smCourse.finishRefresh();
        if (courseMainBean != null) {
            //banner
            if (courseMainBean.getCarouselList() != null) {
                // The banner is rebuilt only when a carousel list arrives; otherwise the previous
                // banner stays as it was.
                CommonBannerAdapter bannerAdapter = new CommonBannerAdapter(getContext(), courseMainBean.getCarouselList());
                bannerAdapter.setMargin(16, 0, 16, 0);
                bannerAdapter.setRadius(6);
                // Slides change every 5000 ms. The context is cast to LifecycleOwner, so the host
                // must be one or a ClassCastException follows.
                bannerCourse.setAdapter(bannerAdapter).setIndicator(new RectangleIndicator(getContext()))
                        .addBannerLifecycleObserver((LifecycleOwner) getContext())
                        .setLoopTime(5000).start();
            }

            //分类列表
            if (courseMainBean.getTopCategoryList() != null) {
                // The server list is modified in place by appending an all-courses entry with id
                // -1 at the end. Showing the same bean twice would therefore add the entry twice.
                List<CourseMainBean.CategoryBean> categoryBeanList = courseMainBean.getTopCategoryList();
                CourseMainBean.CategoryBean bean = new CourseMainBean.CategoryBean();
                bean.setId(-1);
                bean.setName("全部课程");
                categoryBeanList.add(bean);
                courseClassAdapter.setDataList(categoryBeanList);
            }

            // The live section is hidden only for a null list, so an empty list still shows its
            // header.
            if (courseMainBean.getLiveCourseList() != null) {
                groupLive.setVisibility(View.VISIBLE);
                courseLiveAdapter.setDataList(courseMainBean.getLiveCourseList());
            } else {
                groupLive.setVisibility(View.GONE);
            }

            //列表模块
            if (courseMainBean.getColumnList() != null) {
                // A null column list leaves the previous column data in place.
                courClassListAdapter.setDataList(courseMainBean.getColumnList());
            }
        }
    }

    /**
     * Does nothing here; only showCourseMain and getUserInfo update this screen.
     */
    @Override
    public void showCourseClass(CourseClasBean courseClasBean) {

    }

    @Override
    public void showCourseList(CourseListBean courseListBean) {

    }

}

/*
 * Shows course totals for views, favorites and purchases, and a list of courses fetched ten per
 * page with pull-to-refresh and load-more. Both gestures set pageNum and call loadData, which asks
 * ReleaseCoursePresenter for that page. showCourse then updates the totals and either replaces or
 * appends list items. An empty first page sends the user to CommonWebActivity with type 3 and
 * closes this screen; tapping tv_update opens the same page.
 */
package com.ixmenix.hr.android.module.mine.releasecourse;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MyCourseAdapter;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布课程
 */
public class ReleaseCourseActivity extends BaseMvpActivity<ReleaseCoursePresenter> implements ReleaseCourseContract.IView {

    @BindView(R.id.tv_views)
    AppCompatTextView tvViews;
    @BindView(R.id.tv_collection)
    AppCompatTextView tvCollection;
    @BindView(R.id.tv_buys)
    AppCompatTextView tvBuys;
    @BindView(R.id.tv_update)
    AppCompatTextView tvUpdate;

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.sm_course)
    SmartRefreshLayout smCourse;

    private MyCourseAdapter myCourseAdapter;
    /**
     * One-based page index shared by the listeners, loadData and showCourse. showCourse reads it
     * to choose between replacing and appending, so it must still hold the requested page when the
     * response arrives.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        myCourseAdapter = new MyCourseAdapter(this);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(myCourseAdapter);
    }

    @Override
    protected void initEvent() {
        smCourse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so if page 2 comes back empty pageNum stays 2
                // and the next load-more asks for page 3.
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showCourse replace the list rather than append to it.
                pageNum = 1;
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // Clears any earlier no-more-data state on every request, load-more included, before
        // sending a fixed page size of 10.
        smCourse.resetNoMoreData();
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", 10);
        mPresenter.getCourse(param);
    }

    @Override
    protected View loadingStatusView() {
        return smCourse;
    }

    @Override
    protected ReleaseCoursePresenter createPresenter() {
        return new ReleaseCoursePresenter();
    }

    @OnClick({R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivity(CommonWebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_release_course;
    }

    @Override
    public void showCourse(CourseListBean courseListBean) {
        // Both indicators are stopped first, whichever gesture started the request, so they also
        // stop when the data is null.
        smCourse.finishLoadMore();
        smCourse.finishRefresh();
        if (courseListBean != null) {
            // Totals are rewritten from every response, so a later page's numbers replace the
            // first page's.
            tvBuys.setText(String.valueOf(courseListBean.getBuyCountTotal()));
            tvCollection.setText(String.valueOf(courseListBean.getFavoriteCountTotal()));
            tvViews.setText(String.valueOf(courseListBean.getVisitCountTotal()));
            if (pageNum == 1) {
                if (courseListBean.getCourseList() != null && !courseListBean.getCourseList().isEmpty()) {
                    showContent();
                    myCourseAdapter.setDataList(courseListBean.getCourseList());
                } else {
                    // An empty first page leaves nothing to list, so the screen hands over to the
                    // page tv_update opens and removes itself.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    startActivity(CommonWebActivity.class, bundle);
                    finish();
                }
            } else {
                if (courseListBean.getCourseList() != null && !courseListBean.getCourseList().isEmpty()) {
                    myCourseAdapter.addDataList(courseListBean.getCourseList());
                } else {
                    // An empty later page marks the end, and the footer stops offering load-more
                    // until loadData resets it.
                    smCourse.setNoMoreData(true);
                }
            }

        }
    }
}

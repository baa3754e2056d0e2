/*
 * Shows one paged list on a home screen tab, and the "source" argument picks its adapter, layout
 * and click targets: article, articleDispute, qaForum, course or activity, matched without regard
 * to case. getInstance puts the tab position and the source into the fragment arguments. initView
 * reads them back and attaches the matching adapter, and initData wires that adapter's load-more
 * and item click listeners. loadData sends pageNum, a page size of 10 and the source to the
 * presenter. The reply arrives in getHomeWaterFallSuccess, which replaces the list while isRefresh
 * is true and appends to it afterwards, so pageNum and isRefresh are the paging state the methods
 * share.
 */
package com.ixmenix.hr.android.module.bottom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.HomeActivityAdapter;
import com.ixmenix.hr.android.adapter.HomeCourseAdapter;
import com.ixmenix.hr.android.adapter.HotAnswerQuestionAdapter;
import com.ixmenix.hr.android.adapter.HrHotArticleAdapter;
import com.ixmenix.hr.android.bean.WaterFallEntity;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.module.hrhot.detail.HrArticleDetailActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.view.CustomLoadMoreView;
import com.ixmenix.hr.android.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :公共的列表数据，通过传过来的参数区分，如课程
 */
public class HomeBottomListFragment extends BaseMvpFragment<HomeBottomListPresenter> implements HomeBottomListContract.IView {
    /**
     * Chooses which adapter is attached and which list of the response is read; every later method
     * compares against it.
     */
    private String source;
    private int position;
    /**
     * 1-based page number sent by loadData; each load-more request raises it by one before asking.
     */
    private int pageNum = 1;
    /**
     * One adapter per source, each starting with no data; only the adapter matching source is
     * attached and filled.
     */
    private HrHotArticleAdapter hrHotArticleAdapter = new HrHotArticleAdapter(null);
    private HrHotArticleAdapter articleDisputeAdapter = new HrHotArticleAdapter(null);

    private HotAnswerQuestionAdapter hotAnswerQuestionAdapter = new HotAnswerQuestionAdapter(null);
    private HomeCourseAdapter homeCourseAdapter = new HomeCourseAdapter(null);

    private HomeActivityAdapter activityAdapter = new HomeActivityAdapter(null);
    /**
     * Single shared view shown in place of items when the first page comes back empty or null.
     */
    private EmptyView emptyView;
    /**
     * True means the next response replaces the list; any load-more clears it, and nothing in this
     * class sets it back, so every response after that is appended.
     */
    private boolean isRefresh = true;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Builds the fragment with pos and source stored in its arguments under the "position" and
     * "source" keys that initView reads back; Android restores arguments when it re-creates a
     * fragment, so the values survive that.
     */
    public static Fragment getInstance(int pos, String source) {
        Fragment homeBottomListFragment = new HomeBottomListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        bundle.putString("source", source);
        homeBottomListFragment.setArguments(bundle);
        return homeBottomListFragment;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // source must arrive through getInstance, because the equalsIgnoreCase checks below and in
        // the other methods call a method on it.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            source = getArguments().getString("source");
        }
        // Vertical list by default; the course branch replaces it with a two-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        emptyView = new EmptyView(getActivity(), R.mipmap.ic_no_data, "暂无相关数据");

        // Only the adapter that matches source is attached, and a source matching none of the
        // branches leaves recyclerView without an adapter; CustomLoadMoreView becomes that
        // adapter's footer while paging.
        if (source.equalsIgnoreCase("article")) {
            recyclerView.setAdapter(hrHotArticleAdapter);
            hrHotArticleAdapter.setLoadMoreView(new CustomLoadMoreView());
        } else if (source.equalsIgnoreCase("qaForum")) {
            recyclerView.setAdapter(hotAnswerQuestionAdapter);
            hotAnswerQuestionAdapter.setLoadMoreView(new CustomLoadMoreView());
        } else if (source.equalsIgnoreCase("course")) {
            // Courses show two per row, so a page of 10 courses fills 5 rows.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(homeCourseAdapter);
            homeCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        } else if (source.equalsIgnoreCase("activity")) {
            recyclerView.setAdapter(activityAdapter);
            activityAdapter.setLoadMoreView(new CustomLoadMoreView());
        }else if(source.equalsIgnoreCase("articleDispute")){//发展研讨
            recyclerView.setAdapter(articleDisputeAdapter);
            articleDisputeAdapter.setLoadMoreView(new CustomLoadMoreView());
        }
    }

    @Override
    protected HomeBottomListPresenter createPresenter() {
        return new HomeBottomListPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.list_layout;
    }

    @Override
    protected View loadingStatusView() {
        return smart;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh and the layout's own load-more are switched off, so paging goes only
        // through the adapter's load-more listener; nested scrolling starts off and
        // setEnableScroll can turn it on later.
        smart.setEnableRefresh(false);
        smart.setBackground(null);
        smart.setEnableNestedScroll(false);
        smart.setEnableLoadMore(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Each block below matches a single source, so only the attached adapter receives
        // listeners.
        if (source.equalsIgnoreCase("article")) {//热文精选
            hrHotArticleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page number is raised before loadData so the request asks for the next
                    // page (page 1 shown, page 2 requested), and isRefresh is then cleared so that
                    // the reply is appended.
                    pageNum++;
                    loadData();
                    isRefresh = false;
                }
            }, recyclerView);

            hrHotArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Opens article detail with the tapped item's string id.
                    bundle.putString("id", hrHotArticleAdapter.getData().get(position).getId());
                    startActivity(HrArticleDetailActivity.class, bundle);
                }
            });
        }
        //发展研讨
        if (source.equalsIgnoreCase("articleDispute")) {
            // Same paging and click handling as the article branch, on this tab's own adapter,
            // opening the same article detail screen.
            articleDisputeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageNum++;
                    loadData();
                    isRefresh = false;
                }
            }, recyclerView);

            articleDisputeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", articleDisputeAdapter.getData().get(position).getId());
                    startActivity(HrArticleDetailActivity.class, bundle);
                }
            });
        }
        if (source.equalsIgnoreCase("qaForum")) {
            hotAnswerQuestionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageNum++;
                    loadData();
                    isRefresh = false;
                }
            }, recyclerView);
            hotAnswerQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Users whose getCanRead is false get a confirm dialog instead of the detail
                    // page; confirming opens UpgradeActivity with statusCode "partner".
                    if (!UserManager.getInstance().getCanRead()) {
                        DialogUtil.showConfirm(getActivity(), "提示", "请先申请成为合伙人,才能查看有问必答详情", false, new DialogUtil.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putString("statusCode", "partner");
                                startActivity(UpgradeActivity.class, bundle);
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        // Q&A items pass an int id, unlike the string id used for articles.
                        bundle.putInt("id", hotAnswerQuestionAdapter.getData().get(position).getId());
                        startActivity(AnswerQuDetailActivity.class, bundle);
                    }
                }
            });
        }
        if (source.equalsIgnoreCase("course")) {
            homeCourseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageNum++;
                    loadData();
                    isRefresh = false;
                }
            }, recyclerView);

            homeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same read-permission gate as the Q&A list, but here the upgrade screen gets
                    // its bundle inside an explicit Intent under "PARAMS_BUNDLE".
                    if (!UserManager.getInstance().getCanRead()) {
                        DialogUtil.showConfirm(getActivity(), "提示", "请先申请成为合伙人,才能查看课程详情", false, new DialogUtil.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                intent.setClass(getActivity(), UpgradeActivity.class);
                                bundle.putString("statusCode", "partner");
                                intent.putExtra("PARAMS_BUNDLE", bundle);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // sourceType picks the detail screen: "ownResource" opens
                        // CourseDetailActivity with the int id, and any other value opens
                        // XiaoECourseDetailActivity with the item's url; sourceType must be
                        // non-null because equals is called on it.
                        String sourceType = homeCourseAdapter.getData().get(position).getSourceType();
                        if (sourceType.equals("ownResource")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", homeCourseAdapter.getData().get(position).getId());
                            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                            intent.putExtra("PARAMS_BUNDLE", bundle);
                            startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url",homeCourseAdapter.getData().get(position).getXiaoeUrl());
                            Intent intent = new Intent(getActivity(), XiaoECourseDetailActivity.class);
                            intent.putExtra("PARAMS_BUNDLE", bundle);
                            startActivity(intent);
                        }
                    }

                }
            });
        }

        if (source.equalsIgnoreCase("activity")) {
            activityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageNum++;
                    loadData();
                    isRefresh = false;
                }
            }, recyclerView);

            activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Activities open without the read-permission check, with the id passed inside
                    // "PARAMS_BUNDLE".
                    Intent intent = new Intent(getActivity(), ActiveDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", activityAdapter.getData().get(position).getId());
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The null check allows calls before the views are bound or after they are unbound, and the
     * flag is only written when the requested state differs from the current one.
     */
    public void setEnableScroll(boolean isEnable) {
        if (recyclerView != null && recyclerView.isNestedScrollingEnabled() != isEnable) {
            recyclerView.setNestedScrollingEnabled(isEnable);
        }
    }

    @Override
    public void loadData() {
        // pageSize is the fixed string "10", which matches the size-below-10 end-of-list test in
        // getHomeWaterFallSuccess; pageNum is the current page and source is passed on as
        // received.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("source", source);
        mPresenter.getHomeWaterFall(map);
    }

    @Override
    public void getHomeWaterFallSuccess(WaterFallEntity waterFallEntity) {
        // Stops any refresh or load-more indicator on the layout before the list is updated.
        smart.finishRefresh();
        smart.finishLoadMore();
        if (source.equalsIgnoreCase("article")) {
            // First response: a null or empty list shows emptyView, and otherwise setNewData
            // replaces the adapter's contents.
            if (isRefresh) {
                if (waterFallEntity.getArticleList() == null || waterFallEntity.getArticleList().size() == 0) {
                    hrHotArticleAdapter.setEmptyView(emptyView);
                } else {
                    hrHotArticleAdapter.setNewData(waterFallEntity.getArticleList());
                }
            } else if (waterFallEntity.getArticleList() != null) {
                hrHotArticleAdapter.addData(waterFallEntity.getArticleList());
            }
            // A page shorter than the requested 10 counts as the last one. With 7 items,
            // loadMoreEnd(false) stops further requests and leaves the end footer visible. With a
            // full 10, loadMoreComplete lets the next scroll to the bottom ask for another page. A
            // null list also ends paging.
            if (waterFallEntity.getArticleList() == null || waterFallEntity.getArticleList().size() < 10) {
                hrHotArticleAdapter.loadMoreEnd(false);
            } else {
                hrHotArticleAdapter.loadMoreComplete();
            }
        }

        // Same replace, append and end-of-list steps, applied to the articleDispute list.
        if (source.equalsIgnoreCase("articleDispute")) {
            if (isRefresh) {
                if (waterFallEntity.getArticleDisputeList() == null || waterFallEntity.getArticleDisputeList().size() == 0) {
                    articleDisputeAdapter.setEmptyView(emptyView);
                } else {
                    articleDisputeAdapter.setNewData(waterFallEntity.getArticleDisputeList());
                }
            } else {
                articleDisputeAdapter.addData(waterFallEntity.getArticleDisputeList());
            }
            if (waterFallEntity.getArticleDisputeList() == null || waterFallEntity.getArticleDisputeList().size() < 10) {
                articleDisputeAdapter.loadMoreEnd(false);
            } else {
                articleDisputeAdapter.loadMoreComplete();
            }
        }

        // Same steps for the Q&A tab, reading topicList.
        if (source.equalsIgnoreCase("qaForum")) {
            if (isRefresh) {
                if (waterFallEntity.getTopicList() == null || waterFallEntity.getTopicList().size() == 0) {
                    hotAnswerQuestionAdapter.setEmptyView(emptyView);
                } else {
                    hotAnswerQuestionAdapter.setNewData(waterFallEntity.getTopicList());
                }
            } else {
                hotAnswerQuestionAdapter.addData(waterFallEntity.getTopicList());
            }
            if (waterFallEntity.getTopicList() == null || waterFallEntity.getTopicList().size() < 10) {
                hotAnswerQuestionAdapter.loadMoreEnd(false);
            } else {
                hotAnswerQuestionAdapter.loadMoreComplete();
            }
        }
        // Same steps for courseList, which is appended only when non-null, as with articles.
        if (source.equalsIgnoreCase("course")) {
            if (isRefresh) {
                if (waterFallEntity.getCourseList() == null || waterFallEntity.getCourseList().size() == 0) {
                    homeCourseAdapter.setEmptyView(emptyView);
                } else {
                    homeCourseAdapter.setNewData(waterFallEntity.getCourseList());
                }
            } else if (waterFallEntity.getCourseList() != null) {
                homeCourseAdapter.addData(waterFallEntity.getCourseList());
            }
            if (waterFallEntity.getCourseList() == null || waterFallEntity.getCourseList().size() < 10) {
                homeCourseAdapter.loadMoreEnd(false);
            } else {
                homeCourseAdapter.loadMoreComplete();
            }
        }
        // Same steps for activityList.
        if (source.equalsIgnoreCase("activity")) {
            if (isRefresh) {
                if (waterFallEntity.getActivityList() == null || waterFallEntity.getActivityList().size() == 0) {
                    activityAdapter.setEmptyView(emptyView);
                } else {
                    activityAdapter.setNewData(waterFallEntity.getActivityList());
                }
            } else {
                activityAdapter.addData(waterFallEntity.getActivityList());
            }
            if (waterFallEntity.getActivityList() == null || waterFallEntity.getActivityList().size() < 10) {
                activityAdapter.loadMoreEnd(false);
            } else {
                activityAdapter.loadMoreComplete();
            }
        }
    }
}

/*
 * Shows one tab of search results as a paged list, for the source type and keyword passed to
 * getInstance. initView picks one of five adapters by source and clears it. initData wires that
 * adapter's load-more and item-click listeners, and loadData sends a page request through
 * SearchPresenter, whose result comes back to showSearch. pageNum and isRefresh are shared by the
 * load-more listener, searchData and showSearch, so the first page replaces the list and later
 * pages are appended. Item clicks open a detail screen; for questions and courses they first check
 * UserManager's read permission and offer an upgrade screen when it is missing.
 */
package com.ixmenix.hr.android.module.home.search;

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
import com.ixmenix.hr.android.bean.ActivityBean;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.ArticleBean;
import com.ixmenix.hr.android.bean.ArticleEntity;
import com.ixmenix.hr.android.bean.CourseEntity;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.HomeSearchBean;
import com.ixmenix.hr.android.bean.HotAnswerQuestionBean;
import com.ixmenix.hr.android.bean.HotSearchBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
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
 * Implements the whole SearchContract.IView but acts only on showSearch; the other callbacks are
 * left empty.
 */
public class SearchBottomListFragment extends BaseMvpFragment<SearchPresenter> implements SearchContract.IView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private int position;
    /**
     * Source type, matched case-insensitively against article, qaForum, qaForumDispute, course and
     * activity. It picks the adapter, layout, click target and result list, and is also sent to
     * the server as the source parameter. A value matching none of them leaves the RecyclerView
     * without an adapter.
     */
    private String source;
    /**
     * Keyword sent as searchKey with every page request.
     */
    private String search;

    /**
     * Shown in place of the list when the first page comes back with no rows; it is built again
     * with each view.
     */
    private EmptyView emptyView;
    /**
     * Page index sent to the server. It starts at 1, again for a rebuilt view, and goes up one step
     * per load-more request.
     */
    private int pageNum = 1;
    /**
     * The adapters are created with the fragment, not the view, so they live across view rebuilds,
     * and initView clears the one it attaches. Only the adapter matching source is attached or fed
     * data.
     */
    private HrHotArticleAdapter hrHotArticleAdapter = new HrHotArticleAdapter(null);
    /**
     * Used for qaForumDispute results, which are article items and open the article detail screen.
     */
    private HrHotArticleAdapter articleDisputeAdapter = new HrHotArticleAdapter(null);
    private HotAnswerQuestionAdapter hotAnswerQuestionAdapter = new HotAnswerQuestionAdapter(null);
    private HomeCourseAdapter homeCourseAdapter = new HomeCourseAdapter(null);
    private HomeActivityAdapter activityAdapter = new HomeActivityAdapter(null);

    /**
     * While true, showSearch replaces the list; once false it appends. A rebuilt view sets it back
     * to true.
     */
    private boolean isRefresh = true;


    /**
     * 传入位置、搜索来源和搜索关键字，创建对应的搜索结果列表。
     */
    public static Fragment getInstance(int position, String source, String search) {
        // The three values travel in the arguments Bundle under the keys initView reads back, so
        // they come back when the system recreates the fragment.
        Fragment fragment = new SearchBottomListFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putString("source", source);
        b.putString("search", search);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            source = getArguments().getString("source");
            search = getArguments().getString("search");
        }
        // The fragment outlives its view (its tab shown again): the rebuilt view starts over from
        // page 1 with no rows, so no load-more footer asks for a next page before page 1 comes.
        pageNum = 1;
        isRefresh = true;
        // Vertical list by default; the course branch replaces it with a two-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        emptyView = new EmptyView(getActivity(), R.mipmap.ic_no_data, "暂无相关数据");

        // The branches exclude each other, so one adapter at most is attached per view.
        // setNewData(null) empties rows kept from a previous view before the custom load-more
        // footer is set.
        if (source.equalsIgnoreCase("article")){
            recyclerView.setAdapter(hrHotArticleAdapter);
            hrHotArticleAdapter.setNewData(null);
            hrHotArticleAdapter.setLoadMoreView(new CustomLoadMoreView());
        }else if (source.equalsIgnoreCase("qaForum")){
            recyclerView.setAdapter(hotAnswerQuestionAdapter);
            hotAnswerQuestionAdapter.setNewData(null);
            hotAnswerQuestionAdapter.setLoadMoreView(new CustomLoadMoreView());
        }else if (source.equalsIgnoreCase("course")){
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
            recyclerView.setAdapter(homeCourseAdapter);
            homeCourseAdapter.setNewData(null);
            homeCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        }else if (source.equalsIgnoreCase("activity")){
            recyclerView.setAdapter(activityAdapter);
            activityAdapter.setNewData(null);
            activityAdapter.setLoadMoreView(new CustomLoadMoreView());
        }else if (source.equalsIgnoreCase("qaForumDispute")){
            recyclerView.setAdapter(articleDisputeAdapter);
            articleDisputeAdapter.setNewData(null);
            articleDisputeAdapter.setLoadMoreView(new CustomLoadMoreView());
        }


    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smart;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh and the layout's own load-more stay off, so paging is driven only by the
        // adapter load-more listeners bound to recyclerView below. The layout is still used as the
        // loading-status view and for the finish calls in showSearch.
        smart.setEnableRefresh(false);
        smart.setBackground(null);
        smart.setEnableNestedScroll(false);
        smart.setEnableLoadMore(false);
        // Nested scrolling starts off; setEnableScroll can switch it later.
        recyclerView.setNestedScrollingEnabled(false);
        if (source.equalsIgnoreCase("article")){
            hrHotArticleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Every load-more listener below follows the same steps: advance the page,
                    // send the request, then mark responses as appends. For example, after page 1
                    // returns 10 rows, reaching the footer sends pageNum 2, and showSearch adds
                    // its rows to the 10 already shown.
                    pageNum++;
                    loadData();
                    isRefresh = false;
                }
            }, recyclerView);
            hrHotArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle b = new Bundle();
                    // position is the adapter's data index of the tapped row. The article id is
                    // passed as a String, while questions and activities pass int ids.
                    b.putString("id", hrHotArticleAdapter.getData().get(position).getId());
                    startActivity(HrArticleDetailActivity.class, b);
                }
            });
        }

        if (source.equalsIgnoreCase("qaForumDispute")){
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
                    Bundle b = new Bundle();
                    b.putString("id", articleDisputeAdapter.getData().get(position).getId());
                    startActivity(HrArticleDetailActivity.class, b);
                }
            });
        }

        if (source.equalsIgnoreCase("qaForum")){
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
                    // Without read permission a confirm dialog is shown, and on confirm the
                    // upgrade screen opens with statusCode partner; the question detail is not
                    // opened in that case.
                    if (!UserManager.getInstance().getCanRead()) {
                        DialogUtil.showConfirm(getActivity(), "提示", "请先申请成为合伙人,才能查看有问必答详情", false, new DialogUtil.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("statusCode", "partner");
                                startActivity(UpgradeActivity.class, bundle1);
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", hotAnswerQuestionAdapter.getData().get(position).getId());
                        startActivity(AnswerQuDetailActivity.class, bundle);
                    }

                }
            });
        }

        if (source.equalsIgnoreCase("course")){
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
                    if (!UserManager.getInstance().getCanRead()) {
                        DialogUtil.showConfirm(getActivity(), "提示", "请先申请成为合伙人,才能查看课程详情", false, new DialogUtil.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The upgrade screen gets its Bundle under the PARAMS_BUNDLE
                                // extra, the same layout used for the course and activity detail
                                // screens below.
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                intent.setClass(getActivity(), UpgradeActivity.class);
                                bundle.putString("statusCode", "partner");
                                intent.putExtra("PARAMS_BUNDLE", bundle);
                                startActivity(intent);
                            }
                        });
                    } else if (homeCourseAdapter.getData().get(position).getSourceType().equals("ownResource")){
                        // Courses whose sourceType is ownResource open CourseDetailActivity by int
                        // id. Any other sourceType opens XiaoECourseDetailActivity with the item's
                        // XiaoeUrl instead.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",homeCourseAdapter.getData().get(position).getId());
                        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                        intent.putExtra("PARAMS_BUNDLE",bundle);
                        startActivity(intent);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",homeCourseAdapter.getData().get(position).getXiaoeUrl());
                        Intent intent = new Intent(getActivity(), XiaoECourseDetailActivity.class);
                        intent.putExtra("PARAMS_BUNDLE",bundle);
                        startActivity(intent);
                    }
                }
            });
        }

        if (source.equalsIgnoreCase("activity")){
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
                    Intent intent = new Intent(getActivity(), ActiveDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",activityAdapter.getData().get(position).getId());
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    protected void initEvent() {

    }

    public void setEnableScroll(boolean isEnable) {
        // Touches the RecyclerView only when the view is bound and the state actually changes, so
        // a call before the view exists or a repeated call does nothing.
        if (recyclerView != null && recyclerView.isNestedScrollingEnabled() != isEnable) {
            recyclerView.setNestedScrollingEnabled(isEnable);
        }
    }


    @Override
    public void loadData() {
        // Every page request goes through searchData with the current pageNum.
        searchData();
    }

    /**
     * 按关键字分页搜索
     */
    private void searchData() {
        // pageNum is sent as a number while pageSize is the string 10. That 10 must match the size
        // check in showSearch, where a page shorter than 10 rows ends paging.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", "10");
        params.put("source", source);
        params.put("searchKey", search);

        // The result arrives in showSearch through SearchPresenter.search.
        mPresenter.search(params);
    }

    @Override
    protected int contentResId() {
        return R.layout.list_search_layout;
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void showHot(HotSearchBean bean) {

    }

    @Override
    public void showSearch(WaterFallEntity bean) {
        // The layout's finish calls run for every response, before any branch can return early.
        smart.finishRefresh();
        smart.finishLoadMore();
        if (source.equalsIgnoreCase("article")){
            // On the first page, a null or empty list shows emptyView and returns before any
            // load-more state is set. With 7 rows, the rows replace the list and paging ends; with
            // 10 rows, they replace it and the footer may ask for page 2. Later pages are appended
            // with addData.
            if (isRefresh) {
                if (bean.getArticleList() == null || bean.getArticleList().size() == 0) {
                    hrHotArticleAdapter.setEmptyView(emptyView);
                    return;
                } else {
                    hrHotArticleAdapter.setNewData(bean.getArticleList());
                }
            } else {
                hrHotArticleAdapter.addData(bean.getArticleList());
            }

            // A page with fewer than 10 rows means no more results, so loadMoreEnd stops further
            // requests. A page of exactly 10 calls loadMoreComplete, which allows one more
            // request; if that next page is empty, 0 < 10 and paging ends.
            if (bean.getArticleList().size() < 10) {
                hrHotArticleAdapter.loadMoreEnd(false);
            } else {
                hrHotArticleAdapter.loadMoreComplete();
            }
        }

        // The remaining sources repeat the same steps with their own list from WaterFallEntity:
        // getArticleDisputeList, getTopicList, getCourseList and getActivityList.
        if (source.equalsIgnoreCase("qaForumDispute")){
            if (isRefresh) {
                if (bean.getArticleDisputeList() == null || bean.getArticleDisputeList().size() == 0) {
                    articleDisputeAdapter.setEmptyView(emptyView);
                    return;
                } else {
                    articleDisputeAdapter.setNewData(bean.getArticleDisputeList());
                }
            } else {
                articleDisputeAdapter.addData(bean.getArticleDisputeList());
            }

            if (bean.getArticleDisputeList().size() < 10) {
                articleDisputeAdapter.loadMoreEnd(false);
            } else {
                articleDisputeAdapter.loadMoreComplete();
            }
        }

        if (source.equalsIgnoreCase("qaForum")){
            if (isRefresh) {
                if (bean.getTopicList() == null || bean.getTopicList().size() == 0) {
                    hotAnswerQuestionAdapter.setEmptyView(emptyView);
                    return;
                } else {
                    hotAnswerQuestionAdapter.setNewData(bean.getTopicList());
                }
            } else {
                hotAnswerQuestionAdapter.addData(bean.getTopicList());
            }

            if (bean.getTopicList().size() < 10) {
                hotAnswerQuestionAdapter.loadMoreEnd(false);
            } else {
                hotAnswerQuestionAdapter.loadMoreComplete();
            }
        }

        if (source.equalsIgnoreCase("course")){
            if (isRefresh) {
                if (bean.getCourseList() == null || bean.getCourseList().size() == 0) {
                    homeCourseAdapter.setEmptyView(emptyView);
                    return;
                } else {
                    homeCourseAdapter.setNewData(bean.getCourseList());
                }
            } else {
                homeCourseAdapter.addData(bean.getCourseList());
            }

            if (bean.getCourseList().size() < 10) {
                homeCourseAdapter.loadMoreEnd(false);
            } else {
                homeCourseAdapter.loadMoreComplete();
            }
        }

        if (source.equalsIgnoreCase("activity")){
            if (isRefresh) {
                if (bean.getActivityList() == null || bean.getActivityList().size() == 0) {
                    activityAdapter.setEmptyView(emptyView);
                    return;
                } else {
                    activityAdapter.setNewData(bean.getActivityList());
                }
            } else {
                activityAdapter.addData(bean.getActivityList());
            }

            if (bean.getActivityList().size() < 10) {
                activityAdapter.loadMoreEnd(false);
            } else {
                activityAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void showQuestionList(AllQuestionListBean bean) {

    }

    @Override
    public void getArticleListSuccess(ArticleEntity entity) {

    }

    @Override
    public void showCourseList(CourseListBean bean) {

    }

    @Override
    public void showSearchData(HomeSearchBean bean) {

    }
}

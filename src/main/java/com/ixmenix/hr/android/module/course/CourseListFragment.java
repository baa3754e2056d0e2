/*
 * Shows a paged list of courses for one category, with sort buttons and a popup for picking a
 * subcategory, and opens a course's detail screen on tap. initView reads the category type and
 * 1-based position from the arguments. Unless type is -1, it asks the presenter for the category
 * tree, and showCourseClass turns the chosen branch into the popup's list. loadData and the
 * popup's choice both send a map of category, page, page size 10 and sort type to the presenter,
 * whose reply reaches showCourseList. pageNum, sortType and isRefresh are shared by the refresh,
 * load-more, sort and popup handlers and decide whether a result replaces or extends the adapter's
 * data.
 */
package com.ixmenix.hr.android.module.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CourseAdapter;
import com.ixmenix.hr.android.adapter.NewCourseAdapter;
import com.ixmenix.hr.android.bean.CourseClasBean;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.CourseMainBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.view.CustomLoadMoreView;
import com.ixmenix.hr.android.view.EmptyView;
import com.ixmenix.hr.android.view.SelectCategoryPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseListFragment extends BaseMvpFragment<CoursePresenter> implements CourseContract.IView {
    @BindView(R.id.sm_course)
    SmartRefreshLayout smCourse;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.tv_default)
    AppCompatTextView tvDefault;
    @BindView(R.id.tv_new)
    AppCompatTextView tvNew;
    @BindView(R.id.tv_hot)
    AppCompatTextView tvHot;
    @BindView(R.id.tv_empty)
    AppCompatTextView tvEmpty;
    /**
     * Built once in initView and attached to the adapter whenever a refresh returns no courses.
     */
    EmptyView emptyView;
    /**
     * Category id from the arguments; -1 means no category filter, which hides the picker and
     * skips the category request. A popup choice with a non-zero id overwrites it, so later
     * refreshes and page loads use that category.
     */
    private int type;
    /**
     * 1-based page index sent with each request; reset to 1 by refresh, sort and category changes
     * and incremented by load-more.
     */
    private int pageNum = 1;
    List<QaforumCategoryBean.QTypeList> categoryList = new ArrayList<>();

    private SelectCategoryPop selectCategoryPop;
    /**
     * Index of the current row in the popup, passed back into each new popup so it can mark the
     * current choice.
     */
    private int positionCategory = 0;
    /**
     * 1-based index into the top-level category list from the server, read in showCourseClass.
     */
    private int mPosition;

    private CourseAdapter courseAdapter;
    /**
     * Starts with null data; what it shows comes only from setNewData and addData in
     * showCourseList.
     */
    private NewCourseAdapter newCourseAdapter = new NewCourseAdapter(null);
    /**
     * True when the next response should replace the list, false when it should be appended after
     * a load-more.
     */
    private boolean isRefresh = true;
    /**
     * Sent as sortType; the sort buttons set it to default, latest or hottest.
     */
    private String sortType = "default";
    /**
     * Id of the last category chosen in the popup; 0 sends the request without a category.
     */
    private int categoryId;

    /**
     * Packs the category type and its 1-based position into the fragment arguments that initView
     * reads back, so they survive the fragment being re-created.
     */
    public static Fragment getInstance(int type, int position) {
        Fragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smCourse;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            mPosition = getArguments().getInt("position");
        }
        rvCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCourse.setAdapter(newCourseAdapter);
        newCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Paging is driven by the adapter's own load-more listener, so the refresh layout only
        // does pull-to-refresh.
        smCourse.setEnableLoadMore(false);
        getCourseCategory();
        emptyView = new EmptyView(getActivity(), R.mipmap.ic_no_data, "暂无相关数据");
        // With no category filter the picker label and arrow are hidden and the tv_empty text is
        // shown instead.
        if (type == -1) {
            tvCategory.setVisibility(View.GONE);
            imgArrow.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvent() {
        smCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation at once instead of waiting for the response;
                // showCourseList calls finishRefresh again.
                refreshLayout.finishRefresh();
                pageNum = 1;
                loadData();
                isRefresh = true;
            }
        });

        newCourseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page; with isRefresh false, showCourseList appends the result
                // instead of replacing the list.
                pageNum = pageNum + 1;
                loadData();
                isRefresh = false;
            }
        }, rvCourse);

        newCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user who cannot read courses gets a confirm dialog whose button opens
                // UpgradeActivity with statusCode partner, and the tap goes no further.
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
                    return;
                }

                // A course whose sourceType is ownResource opens CourseDetailActivity with its id;
                // any other source opens XiaoECourseDetailActivity with its xiaoeUrl. Both put
                // their extras in a bundle under PARAMS_BUNDLE.
                if (newCourseAdapter.getData().get(position).getSourceType().equals("ownResource")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", newCourseAdapter.getData().get(position).getId());
                    Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", newCourseAdapter.getData().get(position).getXiaoeUrl());
                    Intent intent = new Intent(getActivity(), XiaoECourseDetailActivity.class);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // Builds the request from the shared state: categoryId only when type is not -1, a fixed
        // page size and the current sort.
        Map<String, Object> map = new HashMap<>();
        if (type != -1) {
            map.put("categoryId", type);
        }
        map.put("pageNum", pageNum);
        // Must match the 10 that showCourseList uses to decide whether more pages remain.
        map.put("pageSize", 10);
        map.put("sortType", sortType);
        mPresenter.getCourseList(map);

    }


    private void getCourseCategory() {
        if (type != -1) {
            mPresenter.getCourseClas();
        }
    }

    @Override
    public void showCourseClass(CourseClasBean bean) {
        // Takes the top-level category at mPosition - 1, so position 1 selects index 0; mPosition
        // must lie between 1 and the list size. The popup list is rebuilt as an all-categories
        // entry followed by that category's sub-categories.
        List<CourseClasBean.CourseCategoryListBean> courseCategoryList = bean.getCourseCategoryList();
        CourseClasBean.CourseCategoryListBean courseCategoryListBean = courseCategoryList.get(mPosition - 1);
        if (categoryList != null) {
            categoryList.clear();
        }
        // The first entry carries the parent's own id, so choosing it filters by the whole
        // top-level category.
        categoryList.add(new QaforumCategoryBean.QTypeList(courseCategoryList.get(mPosition - 1).getId(), "全部分类"));
        categoryList.addAll(courseCategoryListBean.getSubList());


    }

    @Override
    public void showCourseList(CourseListBean bean) {
        // Stops both the refresh and load-more indicators before applying the page.
        smCourse.finishRefresh();
        smCourse.finishLoadMore();

        // On refresh, an empty page clears the adapter data and shows the empty view. A
        // non-empty page replaces the data.
        if (isRefresh) {
            if (bean.getCourseList() == null || bean.getCourseList().size() == 0) {
                newCourseAdapter.setNewData(null);
                newCourseAdapter.setEmptyView(emptyView);
            } else {
                newCourseAdapter.setNewData(bean.getCourseList());
            }
        } else if (bean.getCourseList() != null) {
            newCourseAdapter.addData(bean.getCourseList());
        }

        // A page with fewer than 10 items, or none, is taken as the last, and loadMoreEnd stops
        // further requests. For example, 23 courses arrive as 10, 10 and 3, and the third page
        // ends paging. With exactly 20 courses, a third request returns an empty page before
        // paging ends.
        if (bean.getCourseList() == null || bean.getCourseList().size() < 10) {
            newCourseAdapter.loadMoreEnd();
        } else {
            newCourseAdapter.loadMoreComplete();
        }

    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // Copies the course count, membership codes and admin flag into UserManager. Recognised
        // codes are joined without separators in list order, so partner then lawyer gives
        // partnerlawyer; other codes are dropped. A null member list leaves the stored identity
        // unchanged.
        if (bean != null) {
            UserManager.getInstance().editCourse(bean.getCourseCount());
            if (bean.getMemberList() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (MemberListBean memberListBean : bean.getMemberList()) {
                    if ("partner".equals(memberListBean.getCode())) {
                        stringBuilder.append("partner");
                    } else if ("lecturer".equals(memberListBean.getCode())) {
                        stringBuilder.append("lecturer");
                    } else if ("lawyer".equals(memberListBean.getCode())) {
                        stringBuilder.append("lawyer");
                    }
                }

                UserManager.getInstance().editIdentity(stringBuilder.toString());
            }
            // Any value other than 1 clears the director flag.
            if (bean.getIsOrganizationAdmin() == 1) {
                UserManager.getInstance().editDirector(true);
            } else {
                UserManager.getInstance().editDirector(false);
            }

        }
    }

    @Override
    public void showCourseMain(CourseMainBean bean) {

    }


    @Override
    protected int contentResId() {
        return R.layout.fragment_course_list;
    }

    @OnClick({R.id.tvCategory, R.id.imgArrow, R.id.tv_default, R.id.tv_new, R.id.tv_hot})
    public void onViewClicked(View view) {
        // The category label and arrow both open the popup anchored at the tapped view. Each sort
        // button turns itself red and the other two grey, stores its sort key and reloads from
        // page 1, replacing the list.
        switch (view.getId()) {
            case R.id.tvCategory:
                showPop(tvCategory);
                break;
            case R.id.imgArrow:
                showPop(imgArrow);
                break;
            case R.id.tv_default:
                tvDefault.setTextColor(Color.parseColor("#FF0000"));
                tvNew.setTextColor(Color.parseColor("#979797"));
                tvHot.setTextColor(Color.parseColor("#979797"));
                sortType = "default";
                pageNum = 1;
                isRefresh = true;
                loadData();
                break;
            case R.id.tv_new:
                tvNew.setTextColor(Color.parseColor("#FF0000"));
                tvDefault.setTextColor(Color.parseColor("#979797"));
                tvHot.setTextColor(Color.parseColor("#979797"));
                sortType = "latest";
                pageNum = 1;
                isRefresh = true;
                loadData();
                break;
            case R.id.tv_hot:
                tvHot.setTextColor(Color.parseColor("#FF0000"));
                tvNew.setTextColor(Color.parseColor("#979797"));
                tvDefault.setTextColor(Color.parseColor("#979797"));
                sortType = "hottest";
                pageNum = 1;
                isRefresh = true;
                loadData();
                break;
        }
    }

    private void showPop(View view) {
        // A new popup is built on every open from the current categoryList and selected index, so
        // it reflects the latest category response.
        selectCategoryPop = new SelectCategoryPop(getActivity(), categoryList, positionCategory);
        new XPopup.Builder(getActivity())
                .atView(view)// 依附于所点击的View，内部会自动判断在上方或者下方显示
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // While the popup is open the arrow points up and the label is red.
                        imgArrow.setImageResource(R.mipmap.ic_up);
                        tvCategory.setTextColor(Color.parseColor("#FF0000"));

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // On close the label stays red with a red arrow unless the all-categories
                        // entry is selected, in which case it goes back to grey with the plain
                        // down arrow.
                        if (tvCategory.getText().equals("全部分类")) {
                            tvCategory.setTextColor(Color.parseColor("#979797"));
                            imgArrow.setImageResource(R.mipmap.ic_down);
                        } else {
                            imgArrow.setImageResource(R.mipmap.ic_red_down);
                            tvCategory.setTextColor(Color.parseColor("#FF0000"));
                        }

                    }
                })
                .asCustom(selectCategoryPop);

        selectCategoryPop.setOnChoice(new SelectCategoryPop.OnChoiceListener() {
            @Override
            public void choice(int position, QaforumCategoryBean.QTypeList qTypeList) {
                // Builds its own request instead of calling loadData: it resets to page 1,
                // replacing the list. For a non-zero id it also stores the id in type, so later
                // refreshes and load-more pages keep the same filter. An id of 0 sends no category
                // and leaves type as it was.
                positionCategory = position;
                tvCategory.setText(qTypeList.getName());
                categoryId = qTypeList.getId();
                pageNum = 1;
                Map<String, Object> map = new HashMap<>();
                if (categoryId != 0) {
                    map.put("categoryId", categoryId);
                    type = categoryId;
                }
                map.put("pageNum", pageNum);
                map.put("pageSize", 10);
                map.put("sortType", sortType);
                isRefresh = true;
                mPresenter.getCourseList(map);
            }
        });

        // Opens the popup built above.
        selectCategoryPop.toggle();

    }
}

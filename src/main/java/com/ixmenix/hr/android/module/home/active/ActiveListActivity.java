/*
 * Shows a paged list of activities under a four-entry filter bar and opens a detail screen when a
 * row is tapped. Pull-to-refresh, load-more, the sort entries and the category popup each set the
 * shared fields pageNum, isRefresh, sortType and formType, then call request. The presenter's
 * result comes back in showActivityList. There, isRefresh decides whether the page replaces or
 * extends the list, and pageNum moves on only after a non-null page arrives.
 */
package com.ixmenix.hr.android.module.home.active;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.FilterAdapter;
import com.ixmenix.hr.android.adapter.HomeActivityAdapter;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.ActivityBean;
import com.ixmenix.hr.android.bean.ActivityDetailBean;
import com.ixmenix.hr.android.bean.ActivityListBean;
import com.ixmenix.hr.android.bean.FilterConditionBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.view.CustomLoadMoreView;
import com.ixmenix.hr.android.view.SelectCategoryPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动列表
 */
public class ActiveListActivity extends BaseMvpActivity<ActivityPresenter> implements ActivityContract.IView {
    @BindView(R.id.rv_active)
    RecyclerView rvActive;
    @BindView(R.id.sm_active)
    SmartRefreshLayout smActive;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    private FilterAdapter filterAdapter;

    /**
     * Next page number to request. It is reset to 1 on refresh or a filter change and incremented
     * in showActivityList after each non-null page.
     */
    private int pageNum = 1;
    /**
     * Options for the category popup, filled in initView; showPop compares their names to pick
     * formType.
     */
    List<QaforumCategoryBean.QTypeList> categoryList = new ArrayList<>();
    /**
     * Index of the last chosen category, handed to every new popup.
     */
    private int positionCategory = 0;
    /**
     * Sort key sent as sortType; it is replaced by the url name of the sort entry that was tapped.
     */
    private String sortType = "default";
    /**
     * Form filter. It stays empty until a category is picked, and request leaves it out of the
     * params while it is empty.
     */
    private String formType = "";
    private HomeActivityAdapter activityAdapter = new HomeActivityAdapter(null);
    private SelectCategoryPop selectCategoryPop;
    /**
     * 刷新还是加载更多
     */
    private boolean isRefresh = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int contentResId() {
        return R.layout.activity_active_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rvActive.setLayoutManager(new LinearLayoutManager(this));
        rvActive.setAdapter(activityAdapter);
        smActive.setEnableFooterFollowWhenNoMoreData(true);
        categoryList.add(new QaforumCategoryBean.QTypeList(0,"线上"));
        categoryList.add(new QaforumCategoryBean.QTypeList(1,"线下"));
        activityAdapter.setLoadMoreView(new CustomLoadMoreView());
        //初始化筛选框数据
        List<FilterConditionBean> filterConditionBeanList = new ArrayList<>();
        // Four entries fill the four grid columns set below; the last three carry the sortType
        // values default, hottest and latest.
        filterConditionBeanList.add(new FilterConditionBean(0, "活动类型", true,false, false));
        filterConditionBeanList.add(new FilterConditionBean(1, "默认排序", "default",false,true, false));
        filterConditionBeanList.add(new FilterConditionBean(2, "最多报名", "hottest"));
        filterConditionBeanList.add(new FilterConditionBean(3, "最新发布", "latest"));
        filterAdapter = new FilterAdapter(filterConditionBeanList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvFilter.setLayoutManager(gridLayoutManager);
        rvFilter.setAdapter(filterAdapter);
    }

    @Override
    protected void initEvent() {
        // Paging is driven by the adapter's load-more listener, so the layout's own load-more is
        // switched off and it handles only pull-to-refresh.
        smActive.setEnableLoadMore(false);
        smActive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, before the request returns.
                refreshLayout.finishRefresh();
                pageNum = 1;
                isRefresh = true;
               request(formType,sortType);
            }
        });

        activityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum is left as it is, because showActivityList has already advanced it to
                // the next page.
                isRefresh = false;
                request(formType,sortType);

            }
        }, rvActive);

        filterAdapter.setOnClickListener(new FilterAdapter.OnClickListener() {
            @Override
            public void onClick(View view, FilterConditionBean data) {
                showPop(view, data);
            }
        });
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped element is cast to ActivityBean, and its id goes to the detail screen
                // under the key "id".
                bundle.putInt("id", ((ActivityBean) activityAdapter.getData().get(position)).getId());
                startActivity(ActiveDetailActivity.class, bundle);
            }
        });


    }

    @Override
    protected void loadData() {
        // The first fetch sends sortType and the first page; unlike request, it sends no formType.
        Map<String, Object> params = new HashMap<>();
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.getActivityList(params);
    }

    @Override
    protected View loadingStatusView() {
        return smActive;
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActivityPresenter();
    }

    @Override
    public void showActivityList(ActivityListBean info) {
        // Example: a refresh that returns 10 items replaces the list and moves pageNum from 1 to
        // 2. A load-more that then returns 4 items appends them and moves pageNum to 3, and
        // because 4 is under 10, loadMoreEnd stops further paging.
        if (isRefresh){
            if (info != null&&info.getActivityList()!= null){
                activityAdapter.setNewData(info.getActivityList());
                pageNum++;
            }else{
                showEmptyData();
            }
        }else{
            // On load-more, a null page adds nothing and leaves pageNum unchanged.
            if (info != null&&info.getActivityList()!= null){
                pageNum++;
                activityAdapter.addData(info.getActivityList());

            }
        }
        // A null, missing or short page means no more data, while a full page of 10 re-arms
        // load-more.
        if (info == null || info.getActivityList() == null || info.getActivityList().size() < 10) {
            activityAdapter.loadMoreEnd(false);
        } else {
            activityAdapter.loadMoreComplete();
        }

    }

    @Override
    public void showActivityDetail(ActivityDetailBean info) {

    }

    @Override
    public void showActivityApply(ActivityApplyBean info) {

    }

    @Override
    public void showRight(RightsBean info) {

    }

    @Override
    public void showMember() {

    }

    /**
     * Entries without a suffix act as sort options and refetch at once. Entries with one open the
     * category popup, anchored to the filter bar.
     */
    private void showPop(View view, FilterConditionBean data) {
        if (!data.isHasSuffix()) {
            // Marks the tapped sort entry, and refresh redraws the bar.
            data.setChose(true);
            filterAdapter.refresh();
            isRefresh = true;
            pageNum = 1;
            sortType = data.getUrlName();
            request(formType,sortType);
        } else {

            // A new popup is built on each tap, starting from the saved category index.
            selectCategoryPop = new SelectCategoryPop(this, categoryList, positionCategory);
            new XPopup.Builder(this).atView(rvFilter)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // These callbacks keep the filter entry's open state in step with
                            // whether the popup is visible.
                            filterAdapter.showFilter(data);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            filterAdapter.closeFilter(data);
                        }
                    })
                    .asCustom(selectCategoryPop);
            selectCategoryPop.setOnChoice(new SelectCategoryPop.OnChoiceListener() {
                @Override
                public void choice(int position, QaforumCategoryBean.QTypeList beanList) {
                    isRefresh = true;
                    positionCategory = position;
                    filterAdapter.chose(beanList.getName(), data);
                    // Only the name "线上" maps to online; any other category name becomes offline.
                    if (beanList.getName().equals("线上")){
                        formType = "online";
                    }else{
                        formType = "offline";
                    }
                    // Choosing a category goes back to the first page and keeps the current
                    // sortType.
                    pageNum = 1;
                    request(formType,sortType);
                }
            });
            selectCategoryPop.toggle();
        }
    }

    /**
     * Builds the list query from the current pageNum with a fixed page size of 10, the same size
     * showActivityList compares against. toType is sent as formType only when it is non-empty.
     */
    private void request(String toType,String sortType){
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(toType)){
            params.put("formType", toType);
        }
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.getActivityList(params);
    }
}

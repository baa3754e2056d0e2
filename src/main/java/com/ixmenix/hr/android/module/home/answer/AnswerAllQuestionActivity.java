/*
 * Shows a paged list of questions in one of two modes, chosen by the "type" extra (0 or 1). It has
 * a filter bar for sort order, plus a category tab in mode 1, and an overlay search panel with its
 * own list and page counter. Every list request goes through the presenter's getQuestionList, and
 * both the main list and the search list come back through showQuestionList. There, setData picks
 * the adapter by whether llSearch is visible when the response arrives. The shared isRefresh flag
 * decides between replacing and appending rows, so each trigger sets it before requesting.
 */
package com.ixmenix.hr.android.module.home.answer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.FilterAdapter;
import com.ixmenix.hr.android.adapter.HotAnswerQuestionAdapter;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.FilterConditionBean;
import com.ixmenix.hr.android.bean.HotAnswerQuestionBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.module.home.ask.NewAskQuestionActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.util.CheckIdentityUtil;
import com.ixmenix.hr.android.view.BannerHeadView;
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

/**
 * 有问必答
 **/
public class AnswerAllQuestionActivity extends BaseMvpActivity<AllQuestionPresenter> implements AllQuestionContract.IView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView_search)
    RecyclerView rvSearch;
    @BindView(R.id.smartRefreshLayout_search)
    SmartRefreshLayout srl_search;
    @BindView(R.id.ll_search)
    LinearLayoutCompat llSearch;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.topView)
    BaseTopView topView;

    private BannerHeadView bannerHeadView;
    //tab数据
    private List<FilterConditionBean> titles;
    /**
     * Holds the category sent in mode 1; -1 is sent when nothing is picked, and a picked id of 0
     * is also rewritten to -1 before sending.
     */
    private int categoryId = -1;
    /**
     * pageNum pages the main list and pageNumS the search list, independently; both start at 1,
     * are reset to 1 on each refresh, and are incremented by load-more.
     */
    private int pageNum = 1;
    private int pageNumS = 1;
    /**
     * answerQuestionAdapter holds the main list and resultAdapter the search results; both start
     * with no data.
     */
    private HotAnswerQuestionAdapter answerQuestionAdapter = new HotAnswerQuestionAdapter(null);
    private HotAnswerQuestionAdapter resultAdapter = new HotAnswerQuestionAdapter(null);
    /**
     * A single empty view is shared by both adapters and attached whenever a refresh returns no
     * rows.
     */
    EmptyView emptyView;
    /**
     * Filled by setFilter and handed to each new SelectCategoryPop; positionCategory remembers the
     * last chosen row so the popup reopens on it.
     */
    List<QaforumCategoryBean.QTypeList> categoryList = new ArrayList<>();
    private List<QaforumCategoryBean.QTypeList> categoryAllList;
    private int positionCategory = 0;
    private FilterAdapter filterAdapter;
    //0:劳动争议 ，1：有问必答
    private int type = 0;
    private SelectCategoryPop selectCategoryPop;
    /**
     * Sent as sortBy on every request; it stays "default" until a sort tab is tapped, then takes
     * that tab's url name, such as "createTime" or "replyNum".
     */
    private String sortType = "default";

    @Override
    protected int contentResId() {
        return R.layout.activity_answer_quesionn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, type stays 0.
        if (mBundleExtra != null) {
            type = mBundleExtra.getInt("type");
        }

        titles = new ArrayList<>();

        // Mode 0 gets three sort tabs in a horizontal scrolling row. Mode 1 adds a leading
        // category tab and lays out all four in a 4-column grid, so they fill one row.
        if (type == 0) {
            topView.setCenterText("劳动争议");
            titles.add(new FilterConditionBean(0, "默认排序", "default", false, true, false));
            titles.add(new FilterConditionBean(1, "最新发布", "createTime"));
            titles.add(new FilterConditionBean(2, "回复最多", "replyNum"));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            filterAdapter = new FilterAdapter(titles, this, linearLayoutManager);
            rvFilter.setLayoutManager(linearLayoutManager);
        } else {
            topView.setCenterText("有问必答");
            titles.add(new FilterConditionBean(0, "问题类型", true, false, false));
            titles.add(new FilterConditionBean(1, "默认排序", "default", false, true, false));
            titles.add(new FilterConditionBean(2, "最新发布", "createTime"));
            titles.add(new FilterConditionBean(3, "回复最多", "replyNum"));
            filterAdapter = new FilterAdapter(titles, this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            rvFilter.setLayoutManager(gridLayoutManager);
        }
        rvFilter.setAdapter(filterAdapter);

        // The end icon only reveals the search panel; nothing is requested until the user submits
        // a query.
        topView.getIvFirstEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llSearch.setVisibility(View.VISIBLE);
            }
        });
        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(answerQuestionAdapter);

        emptyView = new EmptyView(this);
        // Pull-up loading on both refresh layouts is off; paging is driven instead by the
        // adapters' own load-more listeners set in initEvent.
        srl_search.setEnableFooterFollowWhenNoMoreData(true);
        srl_search.setEnableLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(resultAdapter);

        answerQuestionAdapter.setLoadMoreView(new CustomLoadMoreView());
        resultAdapter.setLoadMoreView(new CustomLoadMoreView());

        CheckIdentityUtil.getCheckIdentityUtil(this).checkIdentity();
    }

    /**
     * A tab without a suffix acts as a sort option: it is marked chosen, the main list resets to
     * page 1, and the list is requested with the tab's url name as sortBy. A tab with a suffix
     * opens the category popup anchored under the filter bar instead.
     */
    private void showPop(View view, FilterConditionBean data) {
        if (!data.isHasSuffix()) {
            data.setChose(true);
            filterAdapter.refresh();
            pageNum = 1;
            isRefresh = true;
            sortType = data.getUrlName();
            // Passing null means no searchKey is sent for the main list.
            request(null);
            return;
        }
        // A new popup is built on every tap from the current categoryList and last chosen
        // position, so categories that loaded since the previous tap are shown.
        selectCategoryPop = new SelectCategoryPop(this, categoryList, positionCategory);
        new XPopup.Builder(this)
                .atView(rvFilter)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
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
            public void choice(int position, QaforumCategoryBean.QTypeList category) {
                // Choosing a category replaces the list from page 1 and keeps the current
                // sortType. As in request, an id of 0 is stored and sent as -1.
                isRefresh = true;
                positionCategory = position;
                filterAdapter.chose(category.getName(), data);
                categoryId = category.getId();
                pageNum = 1;
                Map<String, Object> params = new HashMap<>();
                if (categoryId == 0) {
                    categoryId = -1;
                }

                params.put("categoryId", categoryId);
                params.put("pageNum", pageNum);
                params.put("pageSize", 10);
                params.put("sortBy", sortType);
                mPresenter.getQuestionList(params);
            }
        });
        selectCategoryPop.toggle();
    }

    @Override
    protected void initEvent() {

        // Opening a question needs a login and read permission. Users who are not logged in go to
        // LoginActivity. Logged-in users without permission get a confirm dialog that opens
        // UpgradeActivity with statusCode "partner". Everyone else opens AnswerQuDetailActivity
        // with the row's id.
        answerQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserManager.getInstance().getLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (!UserManager.getInstance().getCanRead()) {

                    DialogUtil.showConfirm(AnswerAllQuestionActivity.this, "提示", "请先申请成为合伙人,才能查看有问必答详情", false, new DialogUtil.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();

                            bundle.putString("statusCode", "partner");
                            startActivity(UpgradeActivity.class, bundle);
                        }
                    });
                    return;
                }
                Bundle bundle = new Bundle();
                // The position indexes the adapter's data list directly to get the question id.
                bundle.putInt("id", answerQuestionAdapter.getData().get(position).getId());
                startActivity(AnswerQuDetailActivity.class, bundle);
            }
        });
        // finishRefresh runs before the request, so the refresh indicator closes at once rather
        // than when the data arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                refreshLayout.finishRefresh();
                pageNum = 1;
                request(null);

            }
        });
        filterAdapter.setOnClickListener(new FilterAdapter.OnClickListener() {
            @Override
            public void onClick(View view, FilterConditionBean data) {
                showPop(view, data);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false does not
                // consume the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search page counter and refresh flag are reset before the text is
                    // checked; an empty box only shows a toast.
                    pageNumS = 1;
                    isRefresh = true;
                    hideKeyInput();
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        search();
                    } else {
                        ToastUtils.showToast("请输入你要搜索的内容");
                    }
                }
                return false;
            }
        });
        // Pull-to-refresh on the search panel resends the current text from page 1 of the search
        // results.
        srl_search.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                pageNumS = 1;
                isRefresh = true;
                search();
            }
        });
        // Same login and permission gate as the main list, but the id comes from the search
        // results.
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserManager.getInstance().getLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (!UserManager.getInstance().getCanRead()) {

                    DialogUtil.showConfirm(AnswerAllQuestionActivity.this, "提示", "请先申请成为合伙人,才能查看有问必答详情", false, new DialogUtil.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();

                            bundle.putString("statusCode", "partner");
                            startActivity(UpgradeActivity.class, bundle);
                        }
                    });
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", resultAdapter.getData().get(position).getId());
                startActivity(AnswerQuDetailActivity.class, bundle);
            }
        });
        // Setting isRefresh to false makes setData append. pageNum is incremented before
        // requesting, so scrolls after the first page ask for pages 2, 3 and so on.
        answerQuestionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                pageNum++;
                request(null);

            }
        }, recyclerView);
        // Search paging advances pageNumS only, leaving the main list's page counter untouched.
        resultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                pageNumS++;
                search();
            }
        }, rvSearch);
    }


    @Override
    protected void loadData() {
        // Requests the first main-list page with the current sort and no search key; the category
        // list is requested below for both modes.
        request(null);
        if (type == 1) {
            mPresenter.getQuestionTypeList();
        }
        mPresenter.getQuestionTypeList();
        CheckIdentityUtil.getCheckIdentityUtil(this).checkIdentity();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * 搜索
     */
    private void search() {
        // The text is trimmed before sending, and setSearch omits searchKey when the result is
        // empty. For example, "  " passes the editor check but is sent without a searchKey.
        String content = etSearch.getText().toString().trim();
        setSearch(content);
    }

    /**
     * 筛选问题
     */
    private void request(String searchStr) {
        // Mode 0 always sends categoryId 1. Mode 1 sends the stored categoryId, with 0 rewritten
        // to -1 and stored back. Example: type 1, no category chosen, pageNum 2 gives categoryId
        // -1, pageNum 2, pageSize 10, sortBy "default".
        Map<String, Object> params = new HashMap<>();
        if (type == 0) {
            params.put("categoryId", 1);
        } else {
            if (categoryId == 0) {
                categoryId = -1;
            }
            params.put("categoryId", categoryId);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        if (!TextUtils.isEmpty(searchStr)) {
            params.put("searchKey", searchStr);
        }
        params.put("sortBy", sortType);
        mPresenter.getQuestionList(params);
    }

    /**
     * 筛选问题
     */
    private void setSearch(String searchStr) {
        // Builds the same parameters as request but pages with pageNumS; its results fill
        // resultAdapter because the search panel is visible when they return.
        Map<String, Object> params = new HashMap<>();
        if (type == 0) {
            params.put("categoryId", 1);
        } else {
            if (categoryId == 0) {
                categoryId = -1;
            }
            params.put("categoryId", categoryId);
        }
        params.put("pageNum", pageNumS);
        params.put("pageSize", 10);
        if (!TextUtils.isEmpty(searchStr)) {
            params.put("searchKey", searchStr);
        }
        params.put("sortBy", sortType);
        mPresenter.getQuestionList(params);
    }


    @Override
    protected AllQuestionPresenter createPresenter() {
        return new AllQuestionPresenter();
    }

    @Override
    public void showQuestionList(AllQuestionListBean data) {
        setData(data);
    }

    @Override
    public void showQuestionTypeList(QaforumCategoryBean data) {

        setFilter(data);
    }

    /**
     * true replaces the target adapter's data and false appends to it. Each request path sets it
     * before calling the presenter, and setData reads it whenever the response arrives.
     */
    private boolean isRefresh = true;

    /**
     * The target adapter is chosen by the search panel's visibility when the response comes back,
     * not when the request was sent.
     */
    private void setData(AllQuestionListBean data) {
        if (llSearch.getVisibility() == View.VISIBLE) {
            if (isRefresh) {
                // A refresh with no rows clears the list and shows the shared empty view.
                if (data.getTopicList() == null || data.getTopicList().size() == 0) {
                    resultAdapter.setNewData(null);
                    resultAdapter.setEmptyView(emptyView);
                } else {
                    resultAdapter.setNewData(data.getTopicList());
                }
            } else {
                if (data != null && data.getTopicList() != null && data.getTopicList().size() != 0) {
                    resultAdapter.addData(data.getTopicList());
                }
            }
            // A page shorter than the page size of 10 ends paging, while a full page re-arms
            // load-more. For example, 7 rows calls loadMoreEnd, and 10 rows calls loadMoreComplete
            // so the next scroll asks for another page.
            if (data.getTopicList() == null || data.getTopicList().size() < 10) {
                resultAdapter.loadMoreEnd();
            } else {
                resultAdapter.loadMoreComplete();
            }
        } else {
            if (isRefresh) {
                if (data.getTopicList() == null || data.getTopicList().size() == 0) {
                    answerQuestionAdapter.setNewData(null);
                    answerQuestionAdapter.setEmptyView(emptyView);
                } else {
                    answerQuestionAdapter.setNewData(data.getTopicList());
                }
            } else {
                if (data != null && data.getTopicList() != null && data.getTopicList().size() != 0) {
                    answerQuestionAdapter.addData(data.getTopicList());
                }
            }
            if (data.getTopicList() == null || data.getTopicList().size() < 10) {
                answerQuestionAdapter.loadMoreEnd();
            } else {
                answerQuestionAdapter.loadMoreComplete();
            }
        }


    }

    /**
     * The old list is cleared first. If the response has no categories, the popup then gets an
     * empty list; otherwise the field is replaced by the response's list.
     */
    private void setFilter(QaforumCategoryBean data) {
        if (categoryList != null) {
            categoryList.clear();
        }
        if (data == null || data.getCategoryList() == null) {
            return;
        }
        categoryList = data.getCategoryList();

    }

    /**
     * 获取用户信息后
     *
     * @param bean
     */
    @Override
    public void showUserInfo(UserInfoBean bean) {
        // Stores the course count and grants read permission when any membership code contains
        // "partner" or "lecturer"; this method only ever sets that permission to true.
        if (bean != null) {
            UserManager.getInstance().editCourse(bean.getCourseCount());

            if (bean.getMemberList() != null)
                for (MemberListBean memberListBean : bean.getMemberList()) {
                    if (memberListBean.getCode().contains("partner") || memberListBean.getCode().contains("lecturer")) {
                        UserManager.getInstance().editCanRead(true);
                    }
                }
        }
    }

    @OnClick({R.id.tvQuestion, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // tvQuestion opens NewAskQuestionActivity with the current mode. tv_cancel hides the
        // search panel, so responses that arrive afterwards go to the main list.
        switch (view.getId()) {
            case R.id.tvQuestion:
                Bundle bundle = new Bundle();

                bundle.putInt("type", type);
                startActivity(NewAskQuestionActivity.class, bundle);
                break;
            case R.id.tv_cancel:
                llSearch.setVisibility(View.GONE);
                hideKeyInput();
                break;
        }
    }

    private void hideKeyInput() {
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }


}

/*
 * Runs a search screen that shows hot keywords, which the presenter loads in loadData and delivers
 * to showHot, and a search history persisted in MMKV as one comma-joined string. Submitting the
 * search box, or tapping a hot or history keyword, hides both panels and builds a five-tab
 * ViewPager2 whose fragments each receive the keyword. historyInfo and historyList hold the same
 * history, newest first: each IME search rebuilds the string and then re-splits it into the list.
 * Presenter result callbacks page through lists with the shared pageNum counter, and clearing the
 * box brings back the keyword panels.
 */
package com.ixmenix.hr.android.module.home.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AnswerQuestionAdapter;
import com.ixmenix.hr.android.adapter.CourseAdapter;
import com.ixmenix.hr.android.adapter.HomeTitleAdapter;
import com.ixmenix.hr.android.adapter.HrHotArticleAdapter;
import com.ixmenix.hr.android.adapter.SearchHotAdapter;
import com.ixmenix.hr.android.adapter.SearchListAdapter;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.ArticleEntity;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.HomeSearchBean;
import com.ixmenix.hr.android.bean.HomeTitleBean;
import com.ixmenix.hr.android.bean.HotSearchBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.bean.WaterFallEntity;
import com.ixmenix.hr.android.util.CheckIdentityUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.IView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.hot)
    AppCompatTextView hot;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.group_hot)
    Group groupHot;
    @BindView(R.id.relatSearch)
    LinearLayout relatSearch;
    @BindView(R.id.history)
    AppCompatTextView history;
    @BindView(R.id.iv_delete)
    AppCompatImageView ivDelete;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.group_history)
    Group groupHistory;
    @BindView(R.id.tb_search)
    TabLayout tbSearch;
    @BindView(R.id.vp_search)
    ViewPager2 vpSearch;
    /**
     * Adapter for the hot-keyword chips; its data arrives only through showHot.
     */
    private SearchHotAdapter searchHotAdapter;
    /**
     * Reuses the hot-keyword adapter type for history chips, so both panels render and report taps
     * the same way.
     */
    private SearchHotAdapter searchHistoryAdapter;

    private List<String> historyList;//历史记录
    private static final String SEARCH_HISTORY = "search_history";

    private MMKV mmkv;
    /**
     * Comma-joined history that is stored under SEARCH_HISTORY; an empty value means no history,
     * and it also decides whether the history panel may be shown.
     */
    private String historyInfo = "";
    /**
     * Optional keyword passed in the launch bundle, used to prefill the search box.
     */
    private String searchTip;

    /**
     * Next page to request: a new IME search resets it to 1, and each accepted non-empty result
     * page advances it.
     */
    private int pageNum = 1;

    private HrHotArticleAdapter hrHotArticleAdapter = new HrHotArticleAdapter(null);
    private AnswerQuestionAdapter answerQuestionAdapter = new AnswerQuestionAdapter(null);

    private CourseAdapter courseAdapter;
    private SearchListAdapter searchListAdapter;
    /**
     * Selects what search() requests: 0 articles, 1 Q&A with categoryId -1, 2 disputes with
     * categoryId 1, 3 courses; keyword taps set it to 0.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_search;
    }


    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mmkv = MMKV.defaultMMKV();
        if (mBundleExtra != null) searchTip = mBundleExtra.getString("searchTip");
        setStatusBarMargin(relatSearch);
        // Wrapping left-aligned rows let keyword chips of different widths flow onto new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        searchHotAdapter = new SearchHotAdapter(this);
        rvHot.setLayoutManager(layoutManager);
        rvHot.setAdapter(searchHotAdapter);


        // Splits the stored string back into entries, so a keyword that contains a comma comes
        // back as several entries; afterwards historyList is never null.
        historyInfo = mmkv.getString(SEARCH_HISTORY, "");
        if (!TextUtils.isEmpty(historyInfo)) {
            groupHistory.setVisibility(View.VISIBLE);
            List<String> list = Arrays.asList(historyInfo.split(","));
            historyList = new ArrayList<>(list);
        } else {
            historyList = new ArrayList<>();
            groupHistory.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(searchTip)) etSearch.setText(searchTip);

        // A second manager is needed because a RecyclerView LayoutManager can be attached to only
        // one RecyclerView at a time.
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        searchHistoryAdapter = new SearchHotAdapter(this);
        rvHistory.setLayoutManager(layoutManager2);
        rvHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setDataList(historyList);
    }

    @Override
    protected void initEvent() {
        /**
         * 搜索监听事件
         */
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The panels switch even when the box is empty; only non-empty text is recorded
                // and starts the result tabs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    groupHistory.setVisibility(View.GONE);
                    groupHot.setVisibility(View.GONE);
                    tbSearch.setVisibility(View.VISIBLE);
                    vpSearch.setVisibility(View.VISIBLE);
                    hideKeyInput();
                    String text = v.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        // With no stored history the keyword becomes the whole history;
                        // historyList is empty in that state, so nothing is lost.
                        if (TextUtils.isEmpty(historyInfo)) {
                            historyInfo = text;
                        } else {
                            // Finds where the same keyword is already stored so it moves to the
                            // front instead of appearing twice.
                            int earlier = -1;
                            for (int i = 0; i < historyList.size(); i++) {
                                if (text.equals(historyList.get(i))) {
                                    earlier = i;
                                }
                            }
                            if (earlier > -1) historyList.remove(earlier);
                            if (!TextUtils.isEmpty(text)) {
                                // Caps the history at 10, e.g. 10 stored entries plus a new
                                // keyword give size 9, and the builder writes the new keyword plus
                                // the first 9 old ones, dropping the oldest; if the keyword was
                                // among the 10, its removal leaves 9 and all of them are kept.
                                int size = historyList.size() == 10 ? historyList.size() - 1 : historyList.size();
                                StringBuilder builder = new StringBuilder();
                                // If the only stored entry was this keyword, the loop adds nothing
                                // and the result is "text,"; split then drops the trailing empty
                                // string, so the list is just ["text"].
                                builder.append(text).append(",");
                                for (int i = 0; i < size; i++) {
                                    if (i > 0) builder.append(",");
                                    builder.append(historyList.get(i));
                                }
                                historyInfo = builder.toString();
                            }
                        }
                        // Rebuilding the list from the string keeps the list, the adapter and the
                        // stored value identical.
                        List<String> list = Arrays.asList(historyInfo.split(","));
                        historyList = new ArrayList<>(list);
                        searchHistoryAdapter.setDataList(historyList);
                        mmkv.putString(SEARCH_HISTORY, historyInfo);
                        // Passes the untrimmed text, while search() trims before querying.
                        initTabViewPager(v.getText().toString());
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                return false;
            }
        });


        //输入框监听事件
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box returns to the keyword panels, but history shows only when
                // historyInfo is non-empty.
                if (TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(historyInfo))
                        groupHistory.setVisibility(View.VISIBLE);
                    groupHot.setVisibility(View.VISIBLE);
                    tbSearch.setVisibility(View.GONE);
                    vpSearch.setVisibility(View.GONE);
                }
            }
        });

        // A tapped hot keyword fills the box and opens the tabs, but unlike an IME search it is
        // not added to history and does not reset pageNum.
        searchHotAdapter.setSearchInterface(new SearchHotAdapter.SearchInterface() {
            @Override
            public void searchHot(String search) {
                etSearch.setText(search);
                type = 0;
                groupHistory.setVisibility(View.GONE);
                groupHot.setVisibility(View.GONE);
                tbSearch.setVisibility(View.VISIBLE);
                vpSearch.setVisibility(View.VISIBLE);
                initTabViewPager(search);
                hideKeyInput();
            }
        });

        // History taps behave exactly like hot-keyword taps, so the tapped entry keeps its place
        // in the list.
        searchHistoryAdapter.setSearchInterface(new SearchHotAdapter.SearchInterface() {
            @Override
            public void searchHot(String search) {
                etSearch.setText(search);
                type = 0;
                groupHistory.setVisibility(View.GONE);
                groupHot.setVisibility(View.GONE);
                tbSearch.setVisibility(View.VISIBLE);
                vpSearch.setVisibility(View.VISIBLE);
                initTabViewPager(search);
                hideKeyInput();
            }
        });
    }

    @Override
    protected void loadData() {
        //热词
        Map<String, Object> map = new HashMap<>();
        // Asks for 5 hot keywords; the presenter answers through showHot.
        map.put("pageSize", 5);
        mPresenter.getHot(map);
        //检测身份
        CheckIdentityUtil.getCheckIdentityUtil(this).checkIdentity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focusing the box on each resume lets the user type again straight away.
        etSearch.requestFocus();
    }

    /**
     * 界面数据请求
     */
    private void search() {
        // Blank or whitespace-only input sends no request; the shared map carries keyword and
        // paging, and type adds the category.
        String s = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            Map<String, Object> map = new HashMap<>();
            map.put("searchKey", s);
            map.put("pageNum", pageNum);
            map.put("pageSize", 10);
            if (type == 0) {
                //文章
                mPresenter.getArticleList(map);
            } else if (type == 1) {
                //问答
                map.put("categoryId", "-1");
                mPresenter.getQuestionList(map);
            } else if (type == 2) {
                map.put("categoryId", "1");
                //争议
                mPresenter.getQuestionList(map);
            } else if (type == 3) {
                //课程
                mPresenter.getCourseList(map);
            }
        }
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void showHot(HotSearchBean hotSearchBean) {
        // A null bean or keyword list leaves the previous chips in place.
        if (hotSearchBean != null && hotSearchBean.getHotKeyList() != null) {
            searchHotAdapter.setDataList(hotSearchBean.getHotKeyList());
        }
    }

    @Override
    public void showSearchData(HomeSearchBean homeSearchBean) {
        groupHot.setVisibility(View.GONE);
        showContent();
        // On page 1 a null list shows the empty state, but an empty non-null list is still set and
        // advances pageNum; on later pages empty or null results are ignored and pageNum stays
        // put.
        if (pageNum == 1) {
            if (homeSearchBean != null && homeSearchBean.getResultList() != null) {
                pageNum++;
                searchListAdapter.setDataList(homeSearchBean.getResultList());
            } else {
                showEmptyData();
            }
        } else {
            if (homeSearchBean != null && homeSearchBean.getResultList() != null && !homeSearchBean.getResultList().isEmpty()) {
                pageNum++;
                searchListAdapter.addDataList(homeSearchBean.getResultList());
            }
        }
    }

    @Override
    public void showSearch(WaterFallEntity waterFallEntity) {

    }

    @Override
    public void getArticleListSuccess(ArticleEntity articleEntity) {
        groupHot.setVisibility(View.GONE);
        showContent();
        // Unlike showSearchData, page 1 needs a non-empty list, otherwise the empty state is
        // shown.
        if (pageNum == 1) {
            if (articleEntity != null && articleEntity.getArticleList() != null &&
                    articleEntity.getArticleList().size() != 0) {
                pageNum++;
                hrHotArticleAdapter.setNewData(articleEntity.getArticleList());
            } else {
                showEmptyData();
            }
        } else {
            if (articleEntity != null && articleEntity.getArticleList() != null &&
                    !articleEntity.getArticleList().isEmpty()) {
                pageNum++;
                hrHotArticleAdapter.addData(articleEntity.getArticleList());
            }
        }
    }

    @Override
    public void showQuestionList(AllQuestionListBean allQuestionListBean) {
    }

    @Override
    public void showCourseList(CourseListBean courseListBean) {
        groupHot.setVisibility(View.GONE);
        if (pageNum == 1) {
            if (courseListBean != null && courseListBean.getCourseList() != null &&
                    !courseListBean.getCourseList().isEmpty()) {
                // showContent runs only for a non-empty first page, so a failed first page stays
                // on the empty state.
                showContent();
                pageNum++;
                courseAdapter.setDataList(courseListBean.getCourseList());
            } else {
                showEmptyData();
            }
        } else {
            if (courseListBean != null && courseListBean.getCourseList() != null &&
                    !courseListBean.getCourseList().isEmpty()) {
                pageNum++;
                courseAdapter.addDataList(courseListBean.getCourseList());
            }
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            // Copies the user's course count into UserManager before checking roles.
            UserManager.getInstance().editCourse(userInfoBean.getCourseCount());
            if (userInfoBean.getMemberList() != null) {
                for (MemberListBean memberListBean : userInfoBean.getMemberList()) {
                    /**
                     * 是否允许查看他人课程详情
                     */
                    boolean isLecturer = memberListBean.getCode().contains("lecturer");
                    // Any member code containing "partner" or "lecturer" grants read access;
                    // because of the non-short-circuit | both contains checks run, and nothing
                    // here ever sets the flag back to false.
                    if (memberListBean.getCode().contains("partner") | isLecturer) {
                        UserManager.getInstance().editCanRead(true);
                    }
                }
            }
        }
    }


    @OnClick({R.id.tv_cancel,  R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            // Clears the history everywhere it lives, in the string, the list, the adapter and the
            // persisted MMKV value, so a restart does not bring it back.
            case R.id.iv_delete:
                historyInfo = "";
                historyList = new ArrayList<>();
                searchHistoryAdapter.setDataList(historyList);
                groupHistory.setVisibility(View.GONE);
                mmkv.putString(SEARCH_HISTORY, historyInfo);
                break;
        }
    }

    /**
     * 搜索数据界面
     */
    private void initTabViewPager(String search) {

        // Each bean carries a tab title, a source key and the keyword; the fragment at index i
        // gets the source and keyword of bean i.
        List<HomeTitleBean> homeTitleBeans = new ArrayList<>();
        homeTitleBeans.add(new HomeTitleBean("HR热点", "article", search));
        homeTitleBeans.add(new HomeTitleBean("严选课程", "course", search));
        homeTitleBeans.add(new HomeTitleBean("有问必答", "qaForum", search));
        homeTitleBeans.add(new HomeTitleBean("劳动争议", "qaForumDispute", search));
        homeTitleBeans.add(new HomeTitleBean("活动发布", "activity", search));

        vpSearch.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < homeTitleBeans.size(); i++) {
            fragments.add(SearchBottomListFragment.getInstance(i, homeTitleBeans.get(i).getSource(),
                    homeTitleBeans.get(i).getSearch()));
        }

        // Each call installs a new adapter with fresh fragments, so a new keyword replaces every
        // page.
        HomeTitleAdapter homeTitleAdapter = new HomeTitleAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        vpSearch.setAdapter(homeTitleAdapter);

        // autoRefresh is false, so tabs are built once at attach and are not rebuilt when adapter
        // data changes; tab 0 starts dark because it is the initially selected page.
        new TabLayoutMediator(tbSearch, vpSearch, false, (tab, position) -> {
            TextView tabCustomView = new TextView(SearchActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tabCustomView.setLayoutParams(layoutParams);
            if (position == 0) {
                tabCustomView.setTextSize(14);
                tabCustomView.setTextColor(Color.parseColor("#131313"));
            } else {
                tabCustomView.setTextSize(14);
                tabCustomView.setTextColor(Color.parseColor("#979797"));
            }
            tabCustomView.setText(homeTitleBeans.get(position).getTitle());
            tab.setCustomView(tabCustomView);
        }).attach();

        // The default limit leaves neighbouring pages to RecyclerView's own caching instead of
        // keeping a fixed number alive.
        vpSearch.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        tbSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view set by the mediator is a TextView, so the cast holds; selection
                // only swaps the color between dark and grey.
                if (tab.getCustomView() != null) {
                    TextView tabLayout = (TextView) tab.getCustomView();
                    tabLayout.setTextSize(14);
                    tabLayout.setTextColor(Color.parseColor("#131313"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabLayout = (TextView) tab.getCustomView();
                    tabLayout.setTextSize(14);
                    tabLayout.setTextColor(Color.parseColor("#979797"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 隐藏键盘
     */
    private void hideKeyInput() {
        ((InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE)).
                hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }
}

/*
 * Shows a paged list of question topics for one category in a RecyclerView inside a
 * pull-to-refresh layout. getInstance puts the category id into the arguments, initView reads it
 * back and attaches the adapter, and initEvent routes both refresh and load-more gestures to
 * loadData. loadData sends the category, page number and a page size of 10 to the presenter, and
 * showQuestionList either replaces or appends rows. pageNum is the state shared by these steps:
 * refresh resets it to 1, and it only advances after a non-empty page arrives.
 */
package com.ixmenix.hr.android.module.home.answer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.QuestionAdapter;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuestionListFragment extends BaseMvpFragment<AllQuestionPresenter> implements AllQuestionContract.IView{

    @BindView(R.id.sm_course)
    SmartRefreshLayout smCourse;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    /**
     * Next page to request. showQuestionList raises it only after a non-empty page, so an empty or
     * missing page leaves it unchanged and the next gesture asks for the same page again.
     */
    private int pageNum=1;

    /**
     * Stays 0 when no argument was given; loadData then sends an empty string in place of an id.
     */
    private int categoryId;
    private QuestionAdapter questionAdapter;

    @Override
    public void showQuestionTypeList(QaforumCategoryBean bean) {

    }

    public void getBannerSuccess(BannerBean bean) {

    }

    @Override
    public void showUserInfo(UserInfoBean bean) {

    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_course_list;
    }

    /**
     * 意图启动
     */
    public static Fragment getInstance(int categoryId){
        // The id is carried in the arguments bundle rather than a constructor, so it is kept when
        // the system recreates the fragment.
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId",categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected AllQuestionPresenter createPresenter() {
        return new AllQuestionPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smCourse;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments()!=null){
            categoryId = getArguments().getInt("categoryId");
        }
        questionAdapter = new QuestionAdapter(getContext());
        rvCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCourse.setAdapter(questionAdapter);
    }

    @Override
    protected void initEvent() {

        smCourse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before loading makes showQuestionList take its first-page branch and
                // replace the list instead of appending to it.
                pageNum=1;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // Clears the no-more-data state that showQuestionList sets, so load-more works again after
        // a refresh.
        smCourse.resetNoMoreData();
        Map<String,Object> map=new HashMap<>();
        // For example, category 5 sends 5, while category 0 sends "".
        map.put("categoryId",categoryId==0?"":categoryId);
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        mPresenter.getQuestionList(map);
    }

    @Override
    public void showQuestionList(AllQuestionListBean bean) {
        // Both indicators are closed because the same callback serves refresh and load-more.
        smCourse.finishRefresh();
        smCourse.finishLoadMore();
        // For example, a refresh with 10 topics shows the content, replaces the list and sets
        // pageNum to 2. A later load-more that gets an empty list marks no more data and leaves
        // pageNum at 2.
        if (pageNum==1){
            if (bean!=null&&bean.getTopicList()!=null&&!bean.getTopicList().isEmpty()){
                showContent();
                pageNum++;
                questionAdapter.setDataList(new ArrayList<>(bean.getTopicList()));
            }else{
                showEmptyData();
            }
        }else{
            if (bean!=null&&bean.getTopicList()!=null&&!bean.getTopicList().isEmpty()){
                pageNum++;
                questionAdapter.addDataList(new ArrayList<>(bean.getTopicList()));
            }else{
                smCourse.setNoMoreData(true);
            }
        }

    }
}

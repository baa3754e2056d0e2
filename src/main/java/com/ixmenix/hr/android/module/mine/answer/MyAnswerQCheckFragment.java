/*
 * Shows one paged, filterable list of the user's questions or answers, chosen by the type argument
 * set in getInstance. The radio group, pull-to-refresh and the adapter's load-more callback each
 * update the shared state, pageNum and isRefresh fields, then call loadData, which asks the
 * presenter for one page. showAnQuList reads isRefresh to either replace or extend the adapter's
 * data, and it closes load-more when a page is short. Tapping an item opens
 * QuestionAuditStatusActivity with that item's type and id.
 */
package com.ixmenix.hr.android.module.mine.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.AnquListBean;
import com.ixmenix.hr.android.bean.HomeTitleBean;
import com.ixmenix.hr.android.bean.QaListBean;
import com.ixmenix.hr.android.module.mine.answer.adapter.MineAnswerQuestionAdapter;
import com.ixmenix.hr.android.module.mine.answer.auditstatus.QuestionAuditStatusActivity;
import com.ixmenix.hr.android.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyAnswerQCheckFragment extends BaseMvpFragment<MyAnswerAllQuestionPresenter> implements MyAnswerAllQuestionContract.IView {


    /**
     * Copied from the arguments in initView; "topic" gets the question label and any other value
     * gets the answer label.
     */
    private String type;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbAvailable)
    RadioButton rbAvailable;
    @BindView(R.id.rbDraft)
    RadioButton rbDraft;
    @BindView(R.id.rbRejected)
    RadioButton rbRejected;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private MineAnswerQuestionAdapter mineAnswerQuestionAdapter = new MineAnswerQuestionAdapter(null);
    /**
     * Null until a radio button is checked, and empty for "all"; in both cases the presenter
     * leaves the state key out.
     */
    private String state;
    private EmptyView emptyView;
    /**
     * One-based page index: reset to 1 for new filters and refreshes, incremented for load-more.
     */
    private int pageNum = 1;
    /**
     * True when the next response should replace the list, false when it should be appended.
     */
    private boolean isRefresh = true;

    /**
     * The type travels in the arguments bundle, so it is still available after the fragment is
     * recreated.
     */
    public static MyAnswerQCheckFragment getInstance(String type) {
        MyAnswerQCheckFragment answerQCheckFragment = new MyAnswerQCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        answerQCheckFragment.setArguments(bundle);
        return answerQCheckFragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_answer_question;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MyAnswerAllQuestionPresenter createPresenter() {
        return new MyAnswerAllQuestionPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        if (type.equals("topic")) {
            rbAll.setText("全部提问");
        } else {
            rbAll.setText("全部回答");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mineAnswerQuestionAdapter);
        emptyView = new EmptyView(getActivity());
    }

    @Override
    protected void initEvent() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rbAll:
                        state = "";
                        break;
                    case R.id.rbAvailable:
                        state = "available";//可用
                        break;
                    case R.id.rbDraft:
                        state = "draft"; //草稿
                        break;
                    case R.id.rbRejected:
                        state = "rejected"; //驳回
                        break;
                    default:
                        break;
                }
                // Any filter change restarts from page 1 as a replacing load.
                pageNum = 1;
                isRefresh = true;
                loadData();
            }
        });
        // SmartRefreshLayout's own load-more is turned off; paging is driven by the adapter's
        // load-more listener instead.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mineAnswerQuestionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // pageNum is advanced before the request, so once the first page is shown the next
                // call asks for page 2.
                pageNum++;
                loadData();
            }
        }, recyclerView);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than when the response arrives.
                refreshLayout.finishRefresh();
                pageNum = 1;
                isRefresh = true;
                loadData();
            }
        });
        mineAnswerQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped item's own type and id on, not the fragment's type.
                bundle.putString("type", mineAnswerQuestionAdapter.getData().get(position).getType());
                bundle.putString("id", mineAnswerQuestionAdapter.getData().get(position).getId());
                startActivity(QuestionAuditStatusActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData() {
        mPresenter.getAnQuList(state, type, pageNum);
    }

    @Override
    public void getHomeTitleSuccess(List<HomeTitleBean> list) {

    }

    @Override
    public void showAnQuList(AnquListBean anQuList) {
        // A null response is treated like an empty page.
        List<QaListBean> qaList = anQuList == null ? null : anQuList.getQaList();
        if (isRefresh) {
            // On refresh, an empty result clears the list and shows emptyView.
            if (qaList == null || qaList.size() == 0) {
                mineAnswerQuestionAdapter.setNewData(null);
                mineAnswerQuestionAdapter.setEmptyView(emptyView);
            } else {
                mineAnswerQuestionAdapter.setNewData(qaList);
            }
        } else {
            // An empty load-more page adds nothing, and pageNum keeps its incremented value.
            if (anQuList == null || qaList == null || qaList.size() == 0) {
            } else {
                //自带加载loading，加载更多
                mineAnswerQuestionAdapter.addData(qaList);
            }
        }

        // Pages are requested with size 10. A page with fewer items, say 7, marks the end and
        // stops further load-more calls, while exactly 10 keeps load-more open for the next page.
        if (qaList == null || qaList.size() < 10) {
            mineAnswerQuestionAdapter.loadMoreEnd();
        } else {
            mineAnswerQuestionAdapter.loadMoreComplete();
        }
    }
}

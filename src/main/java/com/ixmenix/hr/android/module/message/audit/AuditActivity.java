/*
 * Shows the user's audit log of forum topics and replies in a pull-to-refresh list and lets them
 * edit, resubmit or delete an entry. The activity creates an AuditPresenter, whose getAuditMess
 * request returns through getAuditMessSuccess. That method feeds the RefreshView helper, which
 * shares the listCompany list with the adapter. Adapter callbacks send edits to editor screens and
 * send resubmit or delete actions to the presenter. Each successful action, and any activity
 * result with RESULT_OK, calls loadData again so the list is fetched anew.
 */
package com.ixmenix.hr.android.module.message.audit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AuditNoticeAdapter;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.AuditMessageBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.module.home.ask.AnswerQuestionActivity;
import com.ixmenix.hr.android.module.home.ask.NewAskQuestionActivity;
import com.ixmenix.hr.android.module.mine.answer.review.MyQuestionReviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AuditActivity extends BaseMvpActivity<AuditPresenter> implements AuditContact.IView, RefreshView.OnHelperLoadListener {
    @BindView(R.id.rv_audit)
    RecyclerView rvAudit;

    private AuditNoticeAdapter adapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RefreshView refreshHelper;
    /**
     * Backing list shared by the adapter and the refresh helper; the helper, not this class, fills
     * it through setViewList.
     */
    private List<AuditMessageBean.MessageBean> listCompany;


    @Override
    protected int contentResId() {
        return R.layout.activity_audit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        listCompany = new ArrayList<>();
        adapter = new AuditNoticeAdapter(listCompany, this);
        // The helper is built around the same list and adapter and registers this activity as its
        // load listener, whose pullAndPush reloads the data.
        refreshHelper = new RefreshView.Builder().setObjectList(listCompany)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvAudit)
                .setBaseListAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
    }

    @Override
    protected void initEvent() {
        // Load-more is switched off on the layout itself after initView enabled it on the helper;
        // getAuditMess sends no page parameter in any case.
        mSmartRefreshLayout.setEnableLoadMore(false);
        adapter.setOnEditInterface(new AuditNoticeAdapter.OnEditInterface() {
            @Override
            public void editMessage(boolean isReply ,long id, int type, int status, AnswerDetailBean answerDetailBean) {

                // type selects the action: 1 opens an editor, 2 asks the presenter to resubmit, 3
                // asks it to delete, and isReply picks the reply or topic form of each; any other
                // value does nothing.
                switch (type){
                    case 1:
                        Bundle bundle = new Bundle();
                        if (isReply){
                            // The reply editor gets the id narrowed to int along with the detail
                            // bean, while the topic editor below gets the full long.
                            bundle.putInt("id",(int)id);
                            bundle.putParcelable("answerDetailBean", answerDetailBean);
                            startActivity(AnswerQuestionActivity.class, bundle);
                        }else{
                            bundle.putLong("id",id);
                            startActivity(NewAskQuestionActivity.class, bundle);
                        }
                        break;
                    case 2:
                        if (isReply){
                            // Ids reach the presenter as decimal strings, so 42L is sent as "42".
                            mPresenter.againReply(String.valueOf(id));
                        }else{
                            mPresenter.againTopic(String.valueOf(id));
                        }
                        break;
                    case 3:
                        if (isReply){
                            mPresenter.deleteReply(String.valueOf(id));
                        }else{
                            mPresenter.deleteTopic(String.valueOf(id));
                        }
                        break;

                    default:break;
                }
            }

            @Override
            public void onItenClick(boolean isReply, long id, AnswerDetailBean answerDetailBean) {
                // Tapping an entry opens the review screen with the id as a string; only topics
                // add type "topic", so a bundle without a type means a reply.
                Bundle bundle = new Bundle();
                bundle.putString("id",String.valueOf(id));
                if (!isReply){
                    bundle.putString("type","topic");
                }
                startActivity(MyQuestionReviewActivity.class, bundle);
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getAuditMess();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected AuditPresenter createPresenter() {
        return new AuditPresenter();
    }

    /**
     * Pull to refresh reruns the same request as the first load.
     */
    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void onCustomError(String code, String message) {
        super.onCustomError(code, message);
        // The base handler runs first; code "202" also shows the server message as a toast.
        if ("202".equals(code)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void onDataError(boolean isError) {

    }

    @Override
    public void noOneData() {
        showEmptyData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, Object obj) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, Object obj) {

    }

    @Override
    public void getAuditMessSuccess(AuditMessageBean auditMessageBean) {
        // The page index is reset before the result is applied. An empty list while the helper is
        // on page 1 shows the empty state without calling setViewList, and a null bean or null
        // list changes nothing.
        refreshHelper.initPageIndex();
        if (auditMessageBean != null && auditMessageBean.getQaForumCheckLogs() != null) {
            if (auditMessageBean.getQaForumCheckLogs().size() == 0 && refreshHelper.pageIndex == 1) {
                showEmptyData();
                return;
            }
            refreshHelper.setViewList(auditMessageBean.getQaForumCheckLogs());
        }
    }

    @Override
    public void deleteSuccess(Empty empty) {
        // Both delete variants end here, and the list is fetched again so the removed entry drops
        // out.
        ToastUtils.showToast("删除成功");
        loadData();
    }

    @Override
    public void replySuccess(Empty empty) {
        // Both resubmit variants end here and likewise refetch the list to show the entry's new
        // state.
        ToastUtils.showToast("申请成功");
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; only RESULT_OK triggers the refetch, so a screen closed without
        // that result leaves the list as it is.
        if (resultCode== Activity.RESULT_OK){
            loadData();
        }
    }
}

/*
 * Shows a paged list of replies for one topic, whose id comes from the launching bundle, with
 * pull-to-refresh, favoriting, sharing, reporting and a panel for posting a new answer. The
 * activity is the view side of ProblemDetailPresenter: loadData asks for the topic detail and the
 * first page, and the presenter answers through showProblemDetail and showAnswerList. User actions
 * in adapter callbacks, popups and click handlers build parameter maps and pass them to presenter
 * methods. The matching success callbacks update the collect icon, post AnswerCollectEvent or
 * reload from page one. The fields id, pageNum, favorite and favoriteId are shared by all these
 * paths, so favoriteId must come from the detail or an add-favorite result before a delete can
 * target the right record.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AnswerListAdapter;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.AnswerListBean;
import com.ixmenix.hr.android.bean.CommentListBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.ReplyListBean;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.bean.ShareBean;
import com.ixmenix.hr.android.event.AnswerCollectEvent;
import com.ixmenix.hr.android.event.AnswerEvent;
import com.ixmenix.hr.android.module.home.answer.dialog.PanelAnswerDialog;
import com.ixmenix.hr.android.module.home.answer.dialog.PanelReplyDialog;
import com.ixmenix.hr.android.module.home.ask.AnswerQuestionActivity;
import com.ixmenix.hr.android.support.share.ShareBottomDialog;
import com.ixmenix.hr.android.view.ReminderCenterPop;
import com.ixmenix.hr.android.view.ReportBottomPop;
import com.ixmenix.hr.android.view.ReportListDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 回复列表
 */
public class AllReplyActivity extends BaseMvpActivity<ProblemDetailPresenter> implements ProblemDetailContract.IView {

    /**
     * These view fields are assigned when ButterKnife.bind runs in onCreate, through
     * AllReplyActivity_ViewBinding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smProblemDeatil;
    @BindView(R.id.tvAskQuestion)
    TextView tvAskQuestion;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.imgShare)
    AppCompatImageView imgShare;
    /**
     * Topic id read from the "id" extra, 0 when absent; it is sent as id, topicId, qaForumTopicId
     * or sourceId depending on the request.
     */
    private int id;
    /**
     * Starts with no data; the first non-empty page replaces the list through setNewData.
     */
    private AnswerListAdapter answerListAdapter = new AnswerListAdapter(null);
    /**
     * Page to request next; while it is 1, the next response replaces the list instead of
     * appending to it.
     */
    private int pageNum = 1;
    /**
     * Share mode read by shareSuccess; "1" selects the plain share sheet, and onViewClicked sets
     * it to "1" before each share request.
     */
    private String type = "1";
    /**
     * Reset to empty whenever an answer is published or an AnswerEvent arrives.
     */
    private String commentContent = "";
    /**
     * Id of the server favorite record, needed to delete it; set from the topic detail when it is
     * favorited, or from the addFavorite result.
     */
    private int favoriteId = 0;
    /**
     * Cached between taps on tvAskQuestion and dropped after an answer succeeds, so the next tap
     * builds a fresh dialog.
     */
    PanelAnswerDialog panelAnswerDialog;
    /**
     * Latest topic detail; shareSuccess takes the title and description from it and does nothing
     * while it is null.
     */
    private QuestionDetailBean questionDetailBean;

    @Override
    protected int contentResId() {
        return R.layout.activity_all_reply;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, id stays 0 and every request goes out with topic 0.
        if (null != mBundleExtra) {
            id = mBundleExtra.getInt("id", 0);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(answerListAdapter);
        // Registration is paired with the unregister in onDestroy so that onAnswerSuccess receives
        // AnswerEvent on the main thread.
        EventBus.getDefault().register(this);
        // Paging is driven by the adapter's load-more listener, so the refresh layout only handles
        // pull-to-refresh.
        smProblemDeatil.setEnableLoadMore(false);
    }

    /**
     * Any AnswerEvent posted on the bus drops the cached answer dialog and the stored draft, just
     * as a successful publish does here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerSuccess(AnswerEvent event) {
        if (null != panelAnswerDialog) {
            panelAnswerDialog = null;
        }
        commentContent = "";
    }

    @Override
    protected void initEvent() {
        smProblemDeatil.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes immediately, not when data arrives. Resetting pageNum to 1
                // makes showAnswerList replace the list with the fresh first page.
                refreshLayout.finishRefresh();
                pageNum = 1;
                getAnswerList();
            }
        });

        answerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The more icon opens the reply-or-report popup for that reply's id. tvReadReply
                // hands the whole reply to AllAnswerActivity as the "allreply" parcelable.
                switch (view.getId()) {
                    case R.id.iv_answer_list_more:
                        showReport(answerListAdapter.getData().get(position).getId(), "");
                        break;
                    case R.id.tvReadReply:
                        ReplyListBean replyListBean = answerListAdapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("allreply", replyListBean);
                        startActivity(AllAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        answerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A row tap opens a reply panel with no quoted text; the comment targets that
                    // row's reply id, which is left out of the map when empty.
                    PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AllReplyActivity.this, "");
                    panelReplyDialog.show();
                    panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                        @Override
                        public void onSendClicked(String content) {
                            //回复回答
                            HashMap<String, Object> map = new HashMap<>();
                            if (!TextUtils.isEmpty(answerListAdapter.getData().get(position).getId())) {
                                map.put("replyId", answerListAdapter.getData().get(position).getId());
                            }
                            map.put("content", content);
                            mPresenter.createComment(map);
                            panelReplyDialog.dismiss();

                        }

                        @Override
                        public void toDetail(String content) {

                        }
                    });

            }
        });
        // Fetches with pageNum as it stands; showAnswerList has already moved it past the last
        // page that brought rows.
        answerListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getAnswerList();
            }
        }, recyclerView);
        // Replying to a comment shows "回复 author：text" as the panel hint and sends both the reply
        // id and the comment id with the content.
        answerListAdapter.setOnReplyListener(new AnswerListAdapter.OnReplyListener() {
            @Override
            public void reply(ReplyListBean item, String id, CommentListBean commentListBean) {
                        PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AllReplyActivity.this, "回复 " + commentListBean.getUsername() + "：" + commentListBean.getContent());
                        panelReplyDialog.show();
                        panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                            @Override
                            public void onSendClicked(String content) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("replyId", id);
                                map.put("commentId", commentListBean.getId());
                                map.put("content", content);
                                mPresenter.createComment(map);
                                panelReplyDialog.dismiss();


                            }

                            @Override
                            public void toDetail(String content) {

                            }
                        });

            }
        });
    }

    /**
     * Sends the detail request and the first-page request one after the other without waiting;
     * each result arrives through its own view callback.
     */
    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.getProblemDetail(map);
        getAnswerList();
    }

    /**
     * Pages hold 10 rows; showAnswerList compares against the same 10 to detect the last page.
     */
    private void getAnswerList() {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mPresenter.getAnswerList(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from failing if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected ProblemDetailPresenter createPresenter() {
        return new ProblemDetailPresenter();
    }

    /**
     * Whether the topic is in the user's favorites; a collect action deletes by favoriteId when
     * true and adds by topic id when false.
     */
    boolean favorite;

    @Override
    public void showProblemDetail(QuestionDetailBean questionDetailBean) {
        this.favorite = questionDetailBean.isFavorite();
        this.questionDetailBean = questionDetailBean;
        if (favorite) {
            imgCollect.setImageResource(R.mipmap.ic_article_collected);
            // favoriteId is only overwritten when the topic is favorited; otherwise it keeps its
            // previous value.
            favoriteId = questionDetailBean.getFavoriteId();
        } else {
            imgCollect.setImageResource(R.mipmap.ic_article_uncollected);
        }
    }

    @Override
    public void showQuestionList(AllQuestionListBean allQuestionListBean) {

    }

    /**
     * Example: pageNum 1 and 10 rows gives setNewData, pageNum 2 and loadMoreComplete; the next
     * response with 4 rows gives addData, pageNum 3 and loadMoreEnd. An empty first page shows the
     * empty state and leaves pageNum at 1, and an empty later page changes nothing.
     */
    @Override
    public void showAnswerList(AnswerListBean answerListBean) {
        if (pageNum == 1) {
            if (answerListBean.getReplyList() == null || answerListBean.getReplyList().size() == 0) {
                showEmptyData();
            } else {
                pageNum++;
                answerListAdapter.setNewData(answerListBean.getReplyList());
            }
        } else {
            if (answerListBean.getReplyList() == null || answerListBean.getReplyList().size() == 0) {

            } else {
                pageNum++;
                answerListAdapter.addData(answerListBean.getReplyList());
            }
        }
        // A null list or fewer than 10 rows is treated as the last page and stops further
        // load-more requests.
        if (answerListBean.getReplyList() == null || answerListBean.getReplyList().size() < 10) {
            answerListAdapter.loadMoreEnd();
        } else {
            answerListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showReport(ReportBean reportBean) {
        showMsg("已举报");
    }

    @Override
    public void addFavoriteSuccess(Entity entity) {
        ToastUtils.showToast("收藏成功");
        favoriteId = entity.getId();
        favorite = true;
        imgCollect.setImageResource(R.mipmap.ic_article_collected);
        // Subscribers to AnswerCollectEvent are notified after each favorite change and after each
        // new comment.
        EventBus.getDefault().post(new AnswerCollectEvent());
    }

    @Override
    public void deleteFavoriteSuccess(Object entity) {
        // favoriteId is left as is; the next add replaces it with the new record's id.
        ToastUtils.showToast("取消收藏成功");
        favorite = false;
        imgCollect.setImageResource(R.mipmap.ic_article_uncollected);
        EventBus.getDefault().post(new AnswerCollectEvent());
    }

    @Override
    public void shareSuccess(ShareBean shareBean) {
        // Title and description come from the topic detail. Type "1" shows a plain share sheet,
        // and other values show a sheet whose action 1 toggles the favorite and whose action 2
        // reports the topic.
        if (null != shareBean && null != questionDetailBean) {
            shareBean.setTitle(questionDetailBean.getName());
            shareBean.setDesc(questionDetailBean.getContent());
            shareBean.setShareUrl(shareBean.getShareUrl());
            shareBean.setPosterUrl(shareBean.getPosterUrl());
            if (type.equals("1")) {
                new ShareBottomDialog(this, shareBean).showBottomDialog();
            } else {
                ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this, shareBean, questionDetailBean.getId(), favorite);
                shareBottomDialog.showBottomDialog();
                shareBottomDialog.setOnArticleClickListener(new ShareBottomDialog.OnArticleClickListener() {
                    @Override
                    public void onClick(int type) {
                        switch (type) {
                            case 1:
                                HashMap<String, Object> map = new HashMap<>();
                                if (favorite) {
                                    map.put("id", favoriteId);
                                    mPresenter.deleteFavorite(map);
                                } else {
                                    map.put("qaForumTopicId", id);
                                    mPresenter.addFavorite(map);
                                }
                                break;
                            case 2:
                                showReportDialog(questionDetailBean.getId(), "");
                                break;
                        }
                    }
                });
            }

        }
    }

    /**
     * Clears the draft and shows a notice that the answer is under review; dismissing the notice
     * finishes this activity.
     */
    @Override
    public void showAnswerResult(PublishAnswersBean answersBean) {
        if (null != panelAnswerDialog) {
            panelAnswerDialog = null;
        }
        commentContent = "";
        ReminderCenterPop reminderPop = new ReminderCenterPop(this, "您的回答已提交至平台审核，待审\n核通过后方可展示。");
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        finish();
                    }
                })
                .asCustom(reminderPop)
                .show();
    }

    /**
     * Reloads from page one so the new comment appears in its reply, then posts
     * AnswerCollectEvent.
     */
    @Override
    public void createComment(Empty empty) {
        ToastUtils.showToast("回复成功");
        pageNum = 1;
        getAnswerList();
        EventBus.getDefault().post(new AnswerCollectEvent());


    }

    /**
     * Binding runs right after super.onCreate; it assigns the view fields and attaches the click
     * handlers for imgCollect, imgShare and tvAskQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定注解框架
        ButterKnife.bind(this);
    }


    /**
     * Offers five fixed reasons, and the chosen reason text is sent as content. topicId and
     * replyId are each added only when not empty, so a topic report carries only topicId and a
     * reply report carries only replyId.
     */
    private void showReportDialog(String topicId, String replyId) {
        String[] typeName = {"内容不实", "涉嫌违法犯罪", "虚假欺诈", "涉嫌侵权", "低俗色情"};
        new ReportListDialog(this, Arrays.asList(typeName), new ReportListDialog.ReportIntefaceCallBack() {
            @Override
            public void setReportClick(String content) {
                Map<String, Object> map = new HashMap<>();
                if (!TextUtils.isEmpty(topicId)) {
                    map.put("topicId", topicId);
                }
                if (!TextUtils.isEmpty(replyId)) {
                    map.put("replyId", replyId);
                }
                map.put("content", content);
                mPresenter.report(map);
            }
        }).setShow();
    }

    /**
     * The popup offers two actions: apply opens a reply panel targeting replyId and commentId,
     * leaving out whichever is empty, and report opens the reason list for replyId.
     */
    private void showReport(String replyId, String commentId) {
        ReportBottomPop photoPopupWindow = new ReportBottomPop(this);
        new XPopup.Builder(this)
                .asCustom(photoPopupWindow)
                .show();
        photoPopupWindow.setPhotoInterface(new ReportBottomPop.ReportInterface() {
            @Override
            public void apply() {
                PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AllReplyActivity.this, "");
                panelReplyDialog.show();
                panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                    @Override
                    public void onSendClicked(String content) {
                        //回复回答
                        HashMap<String, Object> map = new HashMap<>();
                        if (!TextUtils.isEmpty(replyId)) {
                            map.put("replyId", replyId);
                        }
                        if (!TextUtils.isEmpty(commentId)) {
                            map.put("commentId", commentId);
                        }
                        map.put("content", content);
                        mPresenter.createComment(map);
                        panelReplyDialog.dismiss();

                    }

                    @Override
                    public void toDetail(String content) {

                    }
                });

            }

            @Override
            public void report() {
                showReportDialog("", replyId);
            }
        });

    }

    /**
     * imgCollect toggles the favorite based on the current flag. imgShare asks the presenter for
     * share data with sourceType "qaForum", and the result is handled in shareSuccess.
     */
    @OnClick({R.id.imgCollect, R.id.imgShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgCollect:
                HashMap<String, Object> map = new HashMap<>();
                if (favorite) {
                    map.put("id", favoriteId);
                    mPresenter.deleteFavorite(map);
                } else {
                    map.put("qaForumTopicId", id);
                    mPresenter.addFavorite(map);
                }
                break;
            case R.id.imgShare:
                type = "1";
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("sourceType", "qaForum");
                map1.put("sourceId", id);
                mPresenter.share(map1);
                break;
        }
    }

    /**
     * Reuses or creates the answer panel and sets a new listener on every show. Send publishes the
     * answer for this topic. toDetail closes the panel and passes the typed text and topic id to
     * AnswerQuestionActivity.
     */
    @OnClick(R.id.tvAskQuestion)
    public void onViewClicked() {
        if (null == panelAnswerDialog) {
            panelAnswerDialog = new PanelAnswerDialog(this);
        }
        panelAnswerDialog.show();
        panelAnswerDialog.setSendListener(new PanelAnswerDialog.OnSendListener() {
            @Override
            public void onSendClicked(String content) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("topicId", id);
                map.put("content", content);
                mPresenter.publishAnswers(map);
                panelAnswerDialog.dismiss();
            }

            @Override
            public void toDetail(String content) {
                panelAnswerDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                bundle.putInt("id", id);
                startActivity(AnswerQuestionActivity.class, bundle);
            }
        });
    }
}

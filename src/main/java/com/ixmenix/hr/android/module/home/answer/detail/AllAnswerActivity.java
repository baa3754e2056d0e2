/*
 * Shows one reply, passed in the launch bundle under "allreply", as a list header above a paged
 * list of its comments, and lets the user comment, reply to a comment or report either one. The
 * header is built from that ReplyListBean before the adapter gets it, and replyId is taken from
 * the same bean and sent as the parent id with every list load, new comment and header report.
 * Requests go through AllCommentPresenter, whose success callbacks come back into
 * showAllReplyListSuccess, createComment and showReport. A successful post sets pageNum back to 1
 * and reloads, so the first page replaces the rows on screen.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AnswerMemberListAdapter;
import com.ixmenix.hr.android.bean.AllReplyBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.ReplyListBean;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.module.home.answer.adapter.AllCommentAdapter;
import com.ixmenix.hr.android.module.home.answer.adapter.ReplyImgAdapter;
import com.ixmenix.hr.android.module.home.answer.dialog.PanelReplyDialog;
import com.ixmenix.hr.android.module.home.answer.dialog.ReplyInputDialogFragment;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.ReportBottomPop;
import com.ixmenix.hr.android.view.ReportListDialog;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//所有评论
public class AllAnswerActivity extends BaseMvpActivity<AllCommentPresenter> implements AllCommentListContract.IView {
    private AppCompatTextView tvAnswerTime;
    private AppCompatTextView answerName;
    private View answerQuestionHeadView;
    private AppCompatImageView answerHeadView;
    private ExpressionTextView answerContent;
    private RecyclerView recyclerViewMember;
    private RecyclerView recyclerViewImg;
    private ImageView ivMore;

    @BindView(R.id.imgClose)
    AppCompatImageView imgClose;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.imgShare)
    AppCompatImageView imgShare;
    @BindView(R.id.tvAskQuestion)
    TextView tvAskQuestion;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Number of the next page to request. It starts at 1, rises only after a page with items
     * arrives, and is set back to 1 after a comment is posted.
     */
    private int pageNum = 1;
    /**
     * Made with null data, so it has no rows until the first page arrives in
     * showAllReplyListSuccess.
     */
    private AllCommentAdapter answerListAdapter = new AllCommentAdapter(null);
    /**
     * Id of the reply shown in the header, copied from replyListBean in initView. Every list load
     * and every new comment sends it as "replyId".
     */
    private String replyId;
    private ReplyInputDialogFragment replyInputDialogFragment;
    private ReplyListBean replyListBean;
    AnswerMemberListAdapter memberListAdapter = new AnswerMemberListAdapter(null);
    private ReplyImgAdapter answerImgAdapter = new ReplyImgAdapter(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar.statusBarColor(R.color.color_80000000);
        immersionBar.fitsSystemWindows(true).navigationBarEnable(false).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(Bundle bundle) {
        // The bean has to be read before initHeadView below, because initDate fills the header
        // from replyListBean.
        if (mBundleExtra != null) {
            replyListBean = mBundleExtra.getParcelable("allreply");
            replyId = replyListBean.getId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(answerListAdapter);
        initHeadView();
        // The header can be added only after initHeadView has inflated it. It stays above the
        // comment rows when setNewData or addData changes them.
        answerListAdapter.addHeaderView(answerQuestionHeadView);

    }

    @Override
    protected void initEvent() {
        //问ta
        tvAskQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AllAnswerActivity.this, "");
                panelReplyDialog.show();
                //发送
                panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                    @Override
                    public void onSendClicked(String content) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("content", content);
                        map.put("replyId", replyId);
                        // When this succeeds, the presenter calls createComment(Empty), which
                        // reloads page 1 so the new comment shows up.
                        mPresenter.createComment(map);
                        panelReplyDialog.dismiss();
                    }

                    @Override
                    public void toDetail(String s) {
                    }
                });


            }
        });
        //评论更多
        answerListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_answer_list_more:
                    // The quoted text "回复 name：content" is used only if the user picks reply from
                    // the menu. The row's id is used by both the reply and the report choices.
                    showReport(replyId, answerListAdapter.getData().get(position).getId(), "回复 " + answerListAdapter.getData().get(position).getUsername() + "："
                            + answerListAdapter.getData().get(position).getContent());
                    break;
            }
        });
        //回复
        answerListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The panel shows the tapped comment quoted. position is read again inside
            // onSendClicked, so it indexes the adapter data as it stands when Send is pressed.
            PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AllAnswerActivity.this, "回复 " + answerListAdapter.getData().get(position).getUsername() + "："
                    + answerListAdapter.getData().get(position).getContent());
            panelReplyDialog.show();
            //发送
            panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                @Override
                public void onSendClicked(String content) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Each id is added only when it is non-empty. A row with an empty id is
                    // therefore posted as a plain comment on the reply.
                    if (!TextUtils.isEmpty(replyId)) {
                        map.put("replyId", replyId);
                    }
                    if (!TextUtils.isEmpty(answerListAdapter.getData().get(position).getId())) {
                        map.put("commentId", answerListAdapter.getData().get(position).getId());
                    }
                    map.put("content", content);
                    mPresenter.createComment(map);
                    panelReplyDialog.dismiss();

                }

                @Override
                public void toDetail(String s) {
                }
            });
        });
        //加载更多
        answerListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum already points at the next page, because it is raised after each page
                // with items.
                loadData();
            }
        }, recyclerView);
        //点击图片预览
        answerImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All picture URLs are collected in adapter order so the viewer can page through
                // them, and position picks the one to open first. The tapped child view is cast to
                // AppCompatImageView, so it has to be one.
                List<Object> urlList = new ArrayList<>();
                for (int i = 0; i < answerImgAdapter.getData().size(); i++) {
                    urlList.add(answerImgAdapter.getData().get(i).getUrl());
                }
                BigPicUtils bigPicUtils = new BigPicUtils();
                bigPicUtils.bigMorePhoto(AllAnswerActivity.this, (AppCompatImageView) view, position, urlList);

            }
        });

    }

    /**
     * Bottom menu for one comment row. Choosing apply posts a reply carrying both replyId and the
     * row's commentId. Choosing report opens the reason list for the row's id.
     */
    private void showReport(String replyId, String id, String content) {
        ReportBottomPop bottomPicPicPop = new ReportBottomPop(this);
        new XPopup.Builder(this)
                .asCustom(bottomPicPicPop)
                .show();
        bottomPicPicPop.setPhotoInterface(new ReportBottomPop.ReportInterface() {
            @Override
            public void apply() {
                PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AllAnswerActivity.this, content);
                panelReplyDialog.show();
                //发送
                panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                    @Override
                    public void onSendClicked(String text) {
                        HashMap<String, Object> map = new HashMap<>();
                        if (!TextUtils.isEmpty(replyId)) {
                            map.put("replyId", replyId);
                        }
                        if (!TextUtils.isEmpty(id)) {
                            map.put("commentId", id);
                        }
                        map.put("content", text);
                        mPresenter.createComment(map);
                        panelReplyDialog.dismiss();

                    }

                    @Override
                    public void toDetail(String s) {
                    }
                });
            }

            @Override
            public void report() {
                showReportDialog("", id);
            }
        });
    }

    /**
     * Both callers pass "" for topicId, so only replyId and content are sent. The id goes under
     * the "replyId" key even when it is a comment's id. The chosen reason text is the content, and
     * success shows a toast through showReport(ReportBean).
     */
    private void showReportDialog(String topicId, String id) {
        String[] strings = {"内容不实", "涉嫌违法犯罪", "虚假欺诈", "涉嫌侵权", "低俗色情"};
        ReportListDialog reportListDialog = new ReportListDialog(this, Arrays.asList(strings), new ReportListDialog.ReportIntefaceCallBack() {
            @Override
            public void setReportClick(String content) {
                Map<String, Object> params = new HashMap<>();
                if (!TextUtils.isEmpty(topicId)) {
                    params.put("topicId", topicId);
                }
                if (!TextUtils.isEmpty(id)) {
                    params.put("replyId", id);
                }
                params.put("content", content);
                mPresenter.report(params);
            }
        });
        reportListDialog.setShow();
    }


    /**
     * Has to run after replyListBean is set. It inflates the header with no parent, looks up its
     * child views, attaches the member and picture adapters, and then fills it through initDate.
     */
    private void initHeadView() {
        answerQuestionHeadView = getLayoutInflater().inflate(R.layout.head_answer_layout, null);
        recyclerViewMember = answerQuestionHeadView.findViewById(R.id.recycleMember);
        recyclerViewImg = answerQuestionHeadView.findViewById(R.id.rv_answer_list_img);
        answerHeadView = answerQuestionHeadView.findViewById(R.id.iv_answer_list_head);
        answerName = answerQuestionHeadView.findViewById(R.id.tv_answer_list_name);
        answerContent = answerQuestionHeadView.findViewById(R.id.tv_answer_list_content);
        tvAnswerTime = answerQuestionHeadView.findViewById(R.id.tvAnswerTime);
        ivMore = answerQuestionHeadView.findViewById(R.id.iv_answer_list_more);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnswerDialog(replyId);

            }
        });
        recyclerViewMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMember.setAdapter(memberListAdapter);
        recyclerViewImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewImg.setAdapter(answerImgAdapter);
        initDate(replyListBean);

    }

    /**
     * Fills the header from the bean. The creation time is formatted with the pattern yyyy.MM.dd
     * HH:mm. A null or empty member or picture list hides its RecyclerView instead of leaving an
     * empty strip.
     */
    private void initDate(ReplyListBean bean) {
        ImageLoader.loadCircle(this, bean.getPublisher().getAvatarUrl(), answerHeadView);
        answerName.setText(bean.getPublisher().getName());
        String longTime = ComViewUtils.getLongTime(bean.getCreateTime(), "yyyy.MM.dd HH:mm");
        tvAnswerTime.setText(longTime);
        answerContent.setText(bean.getContent());
        if (bean.getMemberList() == null || bean.getMemberList().size() == 0) {
            recyclerViewMember.setVisibility(View.GONE);
        } else {
            recyclerViewMember.setVisibility(View.VISIBLE);
            memberListAdapter.setNewData(bean.getMemberList());
        }
        if (bean.getPictureList() == null || bean.getPictureList().size() == 0) {
            recyclerViewImg.setVisibility(View.GONE);
        } else {
            recyclerViewImg.setVisibility(View.VISIBLE);
            answerImgAdapter.setNewData(bean.getPictureList());
        }

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void loadData() {
        // The page size 20 must match the 20 in showAllReplyListSuccess, which uses a shorter page
        // to detect the last page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("replyId", replyId);
        mPresenter.getAllReplyList(map);
    }

    @Override
    protected AllCommentPresenter createPresenter() {
        return new AllCommentPresenter();
    }

    @Override
    public void showAllReplyListSuccess(AllReplyBean bean) {
        // Example: page 1 returns 20 items, so setNewData runs, pageNum becomes 2 and loading more
        // stays on. Page 2 then returns 7 items, so addData runs, pageNum becomes 3 and
        // loadMoreEnd stops paging. An empty first page leaves the rows already shown untouched.
        if (pageNum == 1) {
            if (bean.getList() != null && bean.getList().size() != 0) {
                answerListAdapter.setNewData(bean.getList());
                pageNum++;
            }
        } else {

            if (bean.getList() != null && bean.getList().size() != 0) {
                answerListAdapter.addData(bean.getList());
                pageNum++;
            }
        }
        // A null list or fewer than 20 items is treated as the last page.
        if (bean.getList() == null || bean.getList().size() < 20) {
            answerListAdapter.loadMoreEnd();
        } else {
            answerListAdapter.loadMoreComplete();
        }

    }

    @Override
    public void showReport(ReportBean data) {
        ToastUtils.showToast("举报成功");
    }

    @Override
    public void createComment(Empty data) {
        // With pageNum at 1, the next response replaces all rows through setNewData. Pages after
        // the first are dropped until the user scrolls to load them again.
        pageNum = 1;
        loadData();
    }

    @Override
    protected int contentResId() {
        // This layout must contain every id bound to the @BindView fields above.
        return R.layout.layout_app_reply_dialog;
    }


    @OnClick(R.id.imgClose)
    public void onClick() {
        finish();
    }

    /**
     * Bottom menu for the header reply. Choosing apply posts a comment with replyId only, and
     * choosing report reports replyId.
     */
    private void showAnswerDialog(String replyId) {
        ReportBottomPop bottomPicPicPop = new ReportBottomPop(this);
        new XPopup.Builder(this)
                .asCustom(bottomPicPicPop)
                .show();
        bottomPicPicPop.setPhotoInterface(new ReportBottomPop.ReportInterface() {
            @Override
            public void apply() {
                PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AllAnswerActivity.this, "");
                panelReplyDialog.show();
                //发送
                panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                    @Override
                    public void onSendClicked(String content) {
                        HashMap<String, Object> map = new HashMap<>();
                        if (!TextUtils.isEmpty(replyId)) {
                            map.put("replyId", replyId);
                        }

                        map.put("content", content);
                        mPresenter.createComment(map);
                        panelReplyDialog.dismiss();

                    }

                    @Override
                    public void toDetail(String s) {
                    }
                });


            }

            @Override
            public void report() {
                showReportDialog("", replyId);
            }
        });
    }
}

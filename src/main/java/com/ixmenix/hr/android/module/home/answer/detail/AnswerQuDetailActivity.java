/*
 * Shows one Q&A topic, chosen by an int id from the launching bundle: the question, its publisher,
 * pictures, attachments, members, the first page of answers and a list of hot questions in the
 * same category. loadData sends a detail request and an answer-list request through the presenter,
 * which answers through showProblemDetail and showAnswerList. showProblemDetail then calls
 * getHotList, whose result arrives in showQuestionList. The favorite and favoriteId fields are
 * shared by the collect icon, the share dialog's collect action and the favorite callbacks. The
 * type field records which share entry point was tapped, so that shareSuccess can choose the plain
 * or the extended share dialog.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ButtonUtils;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AnswerListAdapter;
import com.ixmenix.hr.android.adapter.AnswerMemberListAdapter;
import com.ixmenix.hr.android.adapter.AttachMentAdapter;
import com.ixmenix.hr.android.adapter.HotAnswerQuestionAdapter;
import com.ixmenix.hr.android.adapter.PublisherImgAdapter;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.AnswerListBean;
import com.ixmenix.hr.android.bean.AttachmentBean;
import com.ixmenix.hr.android.bean.CommentListBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.HotAnswerQuestionBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.ReplyListBean;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.bean.ShareBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.event.AnswerCollectEvent;
import com.ixmenix.hr.android.event.AnswerEvent;
import com.ixmenix.hr.android.event.NewCollectEvent;
import com.ixmenix.hr.android.module.home.answer.dialog.PanelAnswerDialog;
import com.ixmenix.hr.android.module.home.answer.dialog.PanelReplyDialog;
import com.ixmenix.hr.android.module.home.ask.AnswerQuestionActivity;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.ixmenix.hr.android.support.share.ShareBottomDialog;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.ReminderCenterPop;
import com.ixmenix.hr.android.view.ReportBottomPop;
import com.ixmenix.hr.android.view.ReportListDialog;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of ProblemDetailContract. Every network call goes through mPresenter, which
 * createPresenter builds, and results come back through the IView callbacks below.
 */
public class AnswerQuDetailActivity extends BaseMvpActivity<ProblemDetailPresenter> implements ProblemDetailContract.IView {
    @BindView(R.id.iv_problem_detail_more)
    AppCompatImageView ivProblemDetailMore;

    @BindView(R.id.base_top)
    BaseTopView baseTopView;
    @BindView(R.id.RelatHead)
    RelativeLayout RelatHead;
    @BindView(R.id.tv_problem_detail_name)
    AppCompatTextView tvProblemDetailName;
    @BindView(R.id.tv_problem_detail_ability)
    AppCompatTextView tvProblemDetailAbility;
    @BindView(R.id.tv_problem_detail_content)
    ExpressionTextView tvProblemDetailContent;
    @BindView(R.id.rv_problem_detail_img)
    RecyclerView rvProblemDetailImg;
    @BindView(R.id.tv_problem_detail_count)
    AppCompatTextView tvProblemDetailCount;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.sm_problem_deatil)
    SmartRefreshLayout smProblemDeatil;
    @BindView(R.id.imgHead)
    AppCompatImageView imgHead;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.recyclerViewMent)
    RecyclerView recyclerViewMent;
    @BindView(R.id.tvAttachment)
    AppCompatTextView tvAttachment;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tvAskQuestion)
    AppCompatTextView tvAskQuestion;
    @BindView(R.id.imgCollect)
    AppCompatImageView imgCollect;
    @BindView(R.id.imgShare)
    AppCompatImageView imgShare;
    @BindView(R.id.recyclerViewMember)
    RecyclerView recyclerViewMember;
    private AnswerListAdapter answerListAdapter;
    /**
     * Created with no data. showProblemDetail fills it with setNewData.
     */
    private AnswerMemberListAdapter memberListAdapter = new AnswerMemberListAdapter(null);
    /**
     * Picture URLs shown by publisherImgAdapter. showProblemDetail clears and refills this same
     * list instance, then notifies the adapter that received it in initView.
     */
    private List<String> imgList;
    private String answerTitle;
    /**
     * Last detail received. shareSuccess needs it non-null before it builds any share dialog.
     */
    private QuestionDetailBean questionDetailBean;
    /**
     * Never changed in this class, so every answer request asks for page 1 with a page size of 4.
     */
    private int pageIndex = 1;
    private PublisherImgAdapter publisherImgAdapter;
    @BindView(R.id.recyclerViewQuestion)
    RecyclerView recyclerViewQuestion;
    @BindView(R.id.llHot)
    LinearLayoutCompat llHot;
    /**
     * Local copy of the topic's favorite state. It is set from the detail and by the add or delete
     * callbacks, and it decides whether a collect tap deletes or adds.
     */
    boolean favorite;
    private AttachMentAdapter attachMentAdapter = new AttachMentAdapter(null);
    /**
     * Id of the favorite record, sent as "id" when deleting. It is set only when the detail
     * reports a favorite or when an add succeeds.
     */
    private int favoriteId = 0;
    /**
     * Set to "1" by the share icon and to "2" by the top bar's end icon before the share request.
     * shareSuccess reads it to choose the dialog.
     */
    private String type = "1";
    /**
     * Topic id from the bundle, 0 when absent. It is sent as id, topicId, sourceId or
     * qaForumTopicId depending on the request.
     */
    private int id;
    private String commentContent = "";
    /**
     * Created lazily on a tvAskQuestion tap and reused. Setting it back to null after an answer
     * forces a new dialog on the next tap.
     */
    private PanelAnswerDialog panelAnswerDialog;
    private HotAnswerQuestionAdapter answerQuestionAdapter = new HotAnswerQuestionAdapter(null);
    /**
     * Comes from the detail. getHotList runs only from showProblemDetail, after this has been set.
     */
    private long categoryId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a bundle or an "id" key, id stays 0.
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id", 0);
        }
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        answerListAdapter = new AnswerListAdapter(null);
        rvDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDetail.setAdapter(answerListAdapter);


        imgList = new ArrayList<>();
        rvProblemDetailImg.setLayoutManager(new LinearLayoutManager(this));
        publisherImgAdapter = new PublisherImgAdapter(this, imgList);
        rvProblemDetailImg.setAdapter(publisherImgAdapter);
        // Attachments flow left to right in rows and wrap onto new lines instead of scrolling.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);

        // Wrap attachments onto new lines
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // Align attachments to the start
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerViewMent.setLayoutManager(layoutManager);
        recyclerViewMent.setAdapter(attachMentAdapter);
        // Only pull-to-refresh is enabled. More answers are reached through AllReplyActivity.
        smProblemDeatil.setEnableLoadMore(false);
        // The empty view is inflated against rvDetail's parent for its layout params but is not
        // attached to it, because attachToRoot is false.
        answerListAdapter.setEmptyView(EmptyView((ViewGroup) rvDetail.getParent()));
        recyclerViewMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMember.setAdapter(memberListAdapter);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewQuestion.setAdapter(answerQuestionAdapter);
    }

    /**
     * Inflates a new, unattached view on each call. showAnswerList relies on this when it sets the
     * empty view again.
     */
    private View EmptyView(ViewGroup viewGrop) {
        View inflate = getLayoutInflater().inflate(R.layout.layout_empty_qusetion, viewGrop, false);
        return inflate;
    }

    /**
     * EventBus delivers this on the main thread. Dropping the cached dialog makes the next
     * tvAskQuestion tap build a fresh one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerSuccess(AnswerEvent event) {
        if (panelAnswerDialog != null) {
            panelAnswerDialog = null;
        }
        commentContent = "";
    }

    /**
     * A collect change made elsewhere reloads both the detail and the answers, which refreshes the
     * favorite icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerCollectSuccess(AnswerCollectEvent event) {
        loadData();
    }

    @Override
    protected void initEvent() {
        smProblemDeatil.setEnableLoadMore(false);
        smProblemDeatil.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, without waiting for the two requests
                // loadData starts.
                refreshLayout.finishRefresh();
                loadData();
            }
        });
        // Dispatches on the attachment's file type. Images open in the large-picture viewer with
        // the clicked item view cast to AppCompatImageView. The listed document types open
        // FileReviewActivity with the URL under "urlPath". Any other type shows a toast.
        attachMentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                final AttachmentBean attachment = (AttachmentBean) attachMentAdapter.getData().get(position);
                // A switch on a String throws NullPointerException when the value is null.
                switch (attachment.getFileType()) {
                    case "image":
                        new BigPicUtils().bigOnePhoto(AnswerQuDetailActivity.this, (AppCompatImageView) view, attachment.getUrl());
                        break;
                    case "text":
                    case "word":
                    case "excel":
                    case "ppt":
                    case "pdf":
                        Bundle bundle = new Bundle();
                        bundle.putString("urlPath", attachment.getUrl());
                        startActivity(FileReviewActivity.class, bundle);
                        break;
                    default:
                        ToastUtils.showToast("\u4e0d\u652f\u6301\u7684\u7c7b\u578b");
                        break;
                }
            }
        });
        baseTopView.getIvFirstEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" makes shareSuccess open the extended dialog, which also offers collect
                // and report.
                type = "2";
                Map<String, Object> map = new HashMap<>();
                map.put("sourceType", "qaForum");
                map.put("sourceId", id);
                mPresenter.share(map);
            }
        });
        answerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                switch (view.getId()) {
                    // Opens AllAnswerActivity with the whole ReplyListBean passed as the
                    // parcelable "allreply".
                    case R.id.tvReadReply:
                        final ReplyListBean replyListBean = (ReplyListBean) answerListAdapter.getData().get(position);
                        Bundle bundle = new Bundle();

                        bundle.putParcelable("allreply", replyListBean);
                        startActivity(AllAnswerActivity.class, bundle);


                        break;
                    case R.id.iv_answer_list_more:
                        // Opens the action menu for this answer, keyed by its reply id.
                        showReport(((ReplyListBean) answerListAdapter.getData().get(position)).getId());
                        break;
                    default:
                        break;
                }
            }
        });
        answerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Log.e("\u8fdb\u6765\u4e86\u5417\u4e0a\u9762","sssssssssss");

                // This local variable shadows the panelAnswerDialog field, so the cached answer
                // dialog is left untouched.
                final PanelReplyDialog panelAnswerDialog = new PanelReplyDialog(AnswerQuDetailActivity.this,"");
                panelAnswerDialog.show();
                panelAnswerDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                    @Override
                    public void toDetail(String content) {
                    }

                    @Override
                    public void onSendClicked(String inputText) {
                        Map<String, Object> map = new HashMap<>();


                        // Tapping an answer row comments on that answer. replyId is added only
                        // when the row's id is non-empty, and the row is looked up again by
                        // position when Send is pressed.
                        if (!TextUtils.isEmpty(((ReplyListBean) answerListAdapter.getData().get(position)).getId())) {
                            map.put("replyId", ((ReplyListBean) answerListAdapter.getData().get(position)).getId());
                        }
                        map.put("content", inputText);
                        mPresenter.createComment(map);
                        panelAnswerDialog.dismiss();
                    }
                });

            }
        });

        // Opens the tapped hot question in a new instance of this activity and finishes this one,
        // so the new page replaces the current one instead of stacking on it.
        answerQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", ((HotAnswerQuestionBean) answerQuestionAdapter.getData().get(position)).getId());
                startActivity(AnswerQuDetailActivity.class, bundle);
                AnswerQuDetailActivity.this.finish();


            }
        });

        answerListAdapter.setOnReplyListener(new AnswerListAdapter.OnReplyListener() {
            @Override

            public void reply(final ReplyListBean replyListBean, final String replyId, final CommentListBean commentListBean) {
                Log.e("\u8fdb\u6765\u4e86\u5417\u4e0b\u9762","sssssssssss");
                // The hint quotes the target comment's username and content. The request below
                // carries replyId, commentId and content, which marks the new text as a reply to
                // that comment.
                final PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AnswerQuDetailActivity.this,"\u56de\u590d "+commentListBean.getUsername()+"\uff1a "+commentListBean.getContent());
                panelReplyDialog.show();
                panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                    @Override
                    public void toDetail(String content) {
                    }

                    @Override
                    public void onSendClicked(String inputText) {


                        Map<String, Object> map = new HashMap<>();
                        map.put("replyId", replyId);
                        map.put("commentId", commentListBean.getId());
                        map.put("content", inputText);
                        mPresenter.createComment(map);
                        panelReplyDialog.dismiss();

                    }
                });

            }
        });


    }

    @Override
    protected void loadData() {
        // Sends two independent requests whose replies may arrive in either order. For id 57 these
        // are {id=57} for the detail and {topicId=57, pageNum=1, pageSize=4} for the answers.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.getProblemDetail(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("topicId", id);
        map1.put("pageNum", pageIndex);
        map1.put("pageSize",4);

        mPresenter.getAnswerList(map1);
    }


    // Loads hot questions of the current category
    private void getHotList() {
        // Asks for the first 10 topics flagged hotTopic=1 in the current topic's category. The
        // reply goes to showQuestionList.
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("pageNum",1);
        hashMap.put("pageSize",10);
        hashMap.put("hotTopic",1);
        hashMap.put("categoryId",categoryId);

        mPresenter.getQuestionList(hashMap);

    }

    @Override
    protected View loadingStatusView() {
        return smProblemDeatil;
    }

    @Override
    protected ProblemDetailPresenter createPresenter() {
        return new ProblemDetailPresenter();
    }

    @Override
    public void showProblemDetail(QuestionDetailBean data) {
        // categoryId must be set before getHotList runs at the end of this method.
        favorite = data.isFavorite();
        categoryId = data.getCategoryId();
        // A blank category name leaves the current title unchanged.
        if (!TextUtils.isEmpty(data.getCategoryName())){

            baseTopView.setCenterText(data.getCategoryName());
        }

        questionDetailBean = data;


        if (favorite) {
            imgCollect.setImageResource(R.mipmap.ic_article_collected);
            // favoriteId is refreshed only when the topic is a favorite. Otherwise it keeps its
            // old value, which is not used while favorite is false.
            favoriteId = data.getFavoriteId();
        } else {
            imgCollect.setImageResource(R.mipmap.ic_article_uncollected);

        }

        if (data != null) {

            // Old pictures are cleared first. Each picture entry is then cast to UploadFileBean
            // and only its URL is kept.
            if (imgList != null && imgList.size() != 0) {
                imgList.clear();
            }

            if (data.getPictureList() != null && data.getPictureList().size() != 0) {

                for (int i = 0; i < data.getPictureList().size(); i++) {
                    imgList.add(((UploadFileBean) data.getPictureList().get(i)).getUrl());

                }

            }
            // The adapter is notified even when no pictures arrived, so pictures from the previous
            // load disappear.
            publisherImgAdapter.notifyDataSetChanged();
            answerTitle = data.getName();
            tvProblemDetailName.setText(answerTitle);
            tvProblemDetailAbility.setText(data.getCategoryName());

            tvProblemDetailContent.setText(data.getContent());
            tvName.setText(data.getPublisher().getName());
            ImageLoader.loadCircle(this, data.getPublisher().getAvatarUrl(), imgHead);

            // createTime is formatted by ComViewUtils.getLongTime with the pattern yyyy.MM.dd
            // HH:mm.
            tvTime.setText(ComViewUtils.getLongTime(data.getCreateTime(), "yyyy.MM.dd HH:mm"));
            List<AttachmentBean> attachments = data.getAttachmentList();


            // A null or empty attachment list hides both the label and the attachment list.
            if (attachments == null || attachments.size() == 0) {

                tvAttachment.setVisibility(View.GONE);
                recyclerViewMent.setVisibility(View.GONE);
            } else {

                recyclerViewMent.setVisibility(View.VISIBLE);
                attachMentAdapter.setNewData(attachments);
            }
            int count = data.getReplyCount();
            // With no replies the "view all" link is hidden. Otherwise it shows the count, and
            // tapping it opens AllReplyActivity.
            if (count == 0) {

                tvProblemDetailCount.setVisibility(View.GONE);
            } else {

                tvProblemDetailCount.setVisibility(View.VISIBLE);
                tvProblemDetailCount.setText("\u67e5\u770b\u5168\u90e8" + count + "\u6761\u56de\u7b54");

            }


        }
        List<MemberListBean> memberList = data.getMemberList();

        // The member list is replaced as received, including when it is null.
        memberListAdapter.setNewData(memberList);

        // Because the hot list is requested after every detail reply, each refresh also reloads
        // the hot questions.
        getHotList();


    }

    @Override
    public void showAnswerList(AnswerListBean data) {
        // A null bean, a null reply list and an empty reply list are handled alike: the data is
        // cleared and a new empty view is set. Otherwise the list shows at most the 4 answers of
        // page 1.
        if (data == null || data.getReplyList() == null || data.getReplyList().isEmpty()) {
            answerListAdapter.setNewData(null);
            answerListAdapter.setEmptyView(EmptyView((ViewGroup) rvDetail.getParent()));
        } else {
            answerListAdapter.setNewData(data.getReplyList());
        }

    }

    /**
     * Called after a report request succeeds, and shows a confirmation message. The private
     * showReport(String) below is an unrelated overload that opens the answer action menu.
     */
    @Override
    public void showReport(ReportBean data) {
        showMsg("\u5df2\u4e3e\u62a5");
    }

    @Override
    public void addFavoriteSuccess(Entity data) {
        ToastUtils.showToast("\u6536\u85cf\u6210\u529f");
        // Keeps the new record's id, so the next collect tap can delete it.
        favoriteId = data.getId();
        favorite = true;

        imgCollect.setImageResource(R.mipmap.ic_article_collected);

    }

    @Override
    public void deleteFavoriteSuccess(Object data) {
        ToastUtils.showToast("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
        // favoriteId is kept, but it is read only while favorite is true and is overwritten by the
        // next add.
        favorite = false;
        imgCollect.setImageResource(R.mipmap.ic_article_uncollected);

    }

    @Override
    public void shareSuccess(ShareBean shareBean) {
        // Nothing is shown unless both the share data and a loaded detail exist. The title and
        // description come from the question.
        if (shareBean != null && questionDetailBean != null) {
            shareBean.setTitle(questionDetailBean.getName());
            shareBean.setDesc(questionDetailBean.getContent());
            shareBean.setShareUrl(shareBean.getShareUrl());
            shareBean.setPosterUrl(shareBean.getPosterUrl());
            // Type "1" opens the plain share dialog. Any other value opens the dialog that also
            // receives the question id and the favorite flag and reports article actions.
            if (type.equals("1")) {
                new ShareBottomDialog(this, shareBean).showBottomDialog();
            } else {

                ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this, shareBean, questionDetailBean.getId(), favorite);
                shareBottomDialog.showBottomDialog();
                shareBottomDialog.setOnArticleClickListener(new ShareBottomDialog.OnArticleClickListener() {
                    @Override
                    public void onClick(int type) {
                        // This parameter shadows the type field. 1 toggles the favorite exactly as
                        // the collect icon does, 2 opens the report reasons for the topic, and
                        // other values are ignored.
                        switch (type) {
                            case 1:
                                HashMap<String, Object> hashMap = new HashMap<>();

                                if (favorite) {
                                    hashMap.put("id", favoriteId);
                                    mPresenter.deleteFavorite(hashMap);
                                } else {
                                    hashMap.put("qaForumTopicId", id);
                                    mPresenter.addFavorite(hashMap);
                                }
                                break;
                            case 2:
                                // Passing an empty replyId makes the report carry only topicId.
                                showReportDialog(questionDetailBean.getId(),"");
                                break;
                        }

                    }
                });
            }

        }

    }

    @Override
    public void showAnswerResult(PublishAnswersBean data) {
        // The answer was accepted, so the cached dialog is dropped.
        if (panelAnswerDialog != null) {
            panelAnswerDialog = null;
        }
        commentContent = "";

        ReminderCenterPop uploadAuthPop = new ReminderCenterPop(AnswerQuDetailActivity.this,"\u60a8\u7684\u56de\u7b54\u5df2\u63d0\u4ea4\u81f3\u5e73\u53f0\u5ba1\u6838\uff0c\u5f85\u5ba1\n\u6838\u901a\u8fc7\u540e\u65b9\u53ef\u5c55\u793a\u3002");
        // A centered popup with a shadowed background is shown. Dismissing it in any way finishes
        // this activity.
        new XPopup.Builder(AnswerQuDetailActivity.this)
                .hasShadowBg(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        AnswerQuDetailActivity.this.finish();
                    }
                })
                .asCustom(uploadAuthPop).show();

    }

    @Override
    public void showQuestionList(AllQuestionListBean data) {
        // The hot section is hidden when the topic list is null or empty.
        if (data.getTopicList() == null || data.getTopicList().size() == 0) {
            llHot.setVisibility(View.GONE);
        } else {
            llHot.setVisibility(View.VISIBLE);
            answerQuestionAdapter.setNewData(data.getTopicList());

        }
    }

    @Override
    public void createComment(Empty data) {

        // After a comment is created, only the first answer page is requested again, with the same
        // parameters as loadData. The detail is not reloaded.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("topicId", id);
        map1.put("pageNum", pageIndex);
        map1.put("pageSize",4);

        mPresenter.getAnswerList(map1);

    }


    /**
     * Shows the list of report reasons and submits the chosen one.
     */
    private void showReportDialog(String topic,String replyId) {
        // These five reasons are shown in this order. The text the user picks is sent as
        // "content".
        String[] reason = {"\u5185\u5bb9\u4e0d\u5b9e", "\u6d89\u5acc\u8fdd\u6cd5\u72af\u7f6a", "\u865a\u5047\u6b3a\u8bc8", "\u6d89\u5acc\u4fb5\u6743", "\u4f4e\u4fd7\u8272\u60c5"};
        final ReportListDialog reportListDialog = new ReportListDialog(AnswerQuDetailActivity.this, Arrays.asList(reason), new ReportListDialog.ReportIntefaceCallBack() {
            @Override
            public void setReportClick(String content) {
                Map<String, Object> map = new HashMap<>();

                // topic is only tested for emptiness, and the request uses the activity's id
                // instead. From the share dialog (topic id, "") this gives {topicId=id, content}.
                // From the answer menu ("", replyId) it gives {replyId, content}.
                if (!TextUtils.isEmpty(topic)){
                    map.put("topicId", id);
                }
                if (!TextUtils.isEmpty(replyId)){
                    map.put("replyId",replyId);
                }
                map.put("content",content);
                mPresenter.report(map);



            }
        });

        reportListDialog.setShow();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers to this activity's views after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }



    @Override
    protected int contentResId() {
        return R.layout.activity_answer_detail;
    }


    @OnClick({R.id.imgCollect, R.id.imgShare,R.id.tv_problem_detail_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles the favorite. When favorited, the record is deleted by favoriteId. Otherwise
            // a record is added for this topic.
            case R.id.imgCollect:
                HashMap<String, Object> hashMap = new HashMap<>();

                if (favorite) {
                    hashMap.put("id", favoriteId);
                    mPresenter.deleteFavorite(hashMap);
                } else {
                    hashMap.put("qaForumTopicId", id);
                    mPresenter.addFavorite(hashMap);
                }

                break;
            case R.id.imgShare:
                // Type "1" makes shareSuccess open the plain share dialog.
                type = "1";
                HashMap<String, Object> hashMap1 = new HashMap<>();
                hashMap1.put("sourceType", "qaForum");

                hashMap1.put("sourceId", id);
                mPresenter.share(hashMap1);
                break;
            case R.id.tv_problem_detail_count:
                // Quick repeated taps are ignored, so AllReplyActivity is not opened twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    startActivity(AllReplyActivity.class, bundle);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the NewCollectEvent is posted means this activity does not receive
        // its own event. Only other subscribers do.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        EventBus.getDefault().post(new NewCollectEvent());


    }



    @OnClick(R.id.tvAskQuestion)
    public void onViewClicked() {
        // The cached dialog is reused if it exists. Its send listener is set again on every tap.
        if (panelAnswerDialog == null) {
            panelAnswerDialog = new PanelAnswerDialog(AnswerQuDetailActivity.this);
        }
        panelAnswerDialog.show();
        panelAnswerDialog.setSendListener(new PanelAnswerDialog.OnSendListener() {

            @Override
            public void toDetail(String content) {

                // "Detail" leaves the quick panel and opens AnswerQuestionActivity with the typed
                // content and this topic id.
                panelAnswerDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                bundle.putInt("id", id);
                startActivity(AnswerQuestionActivity.class, bundle);
            }

            @Override
            public void onSendClicked(String inputText) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("topicId", id);
                hashMap.put("content", inputText);
                // Publishes the answer directly. The result arrives in showAnswerResult, which
                // finishes this activity when its popup closes.
                mPresenter.publishAnswers(hashMap);
                panelAnswerDialog.dismiss();

            }
        });

    }


    private void showReport(final String replyId) {
        // The bottom menu offers two actions for one answer. apply opens a comment panel, and
        // report opens the reason list for this reply.
        ReportBottomPop photoPop = new ReportBottomPop(AnswerQuDetailActivity.this);
        new XPopup.Builder(AnswerQuDetailActivity.this)
                .asCustom(photoPop).show();
        photoPop.setPhotoInterface(new ReportBottomPop.ReportInterface() {
            @Override
            public void apply() {
                final PanelReplyDialog panelReplyDialog = new PanelReplyDialog(AnswerQuDetailActivity.this,"");
                panelReplyDialog.show();
                panelReplyDialog.setSendListener(new PanelReplyDialog.OnSendListener() {
                    @Override
                    public void toDetail(String content) {
                    }

                    @Override
                    public void onSendClicked(String inputText) {


                        Map<String, Object> map = new HashMap<>();
                         // replyId is added only when non-empty, the same rule as a row tap.
                         if (!TextUtils.isEmpty(replyId)) {
                             map.put("replyId",replyId);
                        }
                        map.put("content", inputText);
                        mPresenter.createComment(map);
                        panelReplyDialog.dismiss();

                    }
                });
            }

            @Override
            public void report() {
                // An empty topic means the report carries only replyId and content.
                showReportDialog("",replyId);


            }
        });
    }

}

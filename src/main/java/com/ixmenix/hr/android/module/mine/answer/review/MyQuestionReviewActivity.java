/*
 * Shows one item from the audit-status flow, either a topic or a reply, chosen by the launch
 * bundle's "type" and "id" extras. initView stores those extras. loadData then asks the presenter
 * for topic details when type is "topic" and for answer details otherwise, and shows a loading
 * indicator. The presenter calls back showProblemDetail or showAnswerDetail, which close the
 * dialog and fill the shared layout. A topic fills the header, publisher, time, category, images,
 * attachments and members, while a reply hides the header views and shows only content and images.
 */
package com.ixmenix.hr.android.module.mine.answer.review;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AnswerMemberListAdapter;
import com.ixmenix.hr.android.adapter.AttachMentAdapter;
import com.ixmenix.hr.android.adapter.PublisherImgAdapter;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.AttachmentBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.ixmenix.hr.android.module.mine.answer.auditstatus.QuestionAuditStatusContract;
import com.ixmenix.hr.android.module.mine.answer.auditstatus.QuestionAuditStatusPresenter;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyQuestionReviewActivity extends BaseMvpActivity<QuestionAuditStatusPresenter> implements QuestionAuditStatusContract.IView {
    @BindView(R.id.tv_problem_detail_name)
    AppCompatTextView tvProblemDetailName;

    @BindView(R.id.iv_problem_detail_more)
    AppCompatImageView ivProblemDetailMore;

    @BindView(R.id.imgHead)
    AppCompatImageView imgHead;

    @BindView(R.id.tvName)
    AppCompatTextView tvName;

    @BindView(R.id.recyclerViewMember)
    RecyclerView recyclerViewMember;

    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;

    @BindView(R.id.tv_problem_detail_ability)
    AppCompatTextView tvProblemDetailAbility;

    @BindView(R.id.tv_problem_detail_content)
    ExpressionTextView tvProblemDetailContent;

    @BindView(R.id.rv_problem_detail_img)
    RecyclerView rvProblemDetailImg;

    @BindView(R.id.tvAttachment)
    AppCompatTextView tvAttachment;

    @BindView(R.id.recyclerViewMent)
    RecyclerView recyclerViewMent;

    @BindView(R.id.RelatHead)
    RelativeLayout RelatHead;

    @BindView(R.id.view)
    View view;

    /**
     * Read from the "type" extra; "topic" selects the topic request, and any other value,
     * including null, selects the answer request.
     */
    private String type;

    /**
     * Sent as the "id" parameter of whichever detail request loadData makes; it stays null when
     * the activity has no extras.
     */
    private String id;

    private PublisherImgAdapter publisherImgAdapter;

    /**
     * Holds the picture URLs behind publisherImgAdapter; both detail paths append to it and then
     * notify the adapter.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Created with null data and filled through setNewData once topic details arrive;
     * attachMentAdapter below works the same way.
     */
    private AnswerMemberListAdapter memberListAdapter = new AnswerMemberListAdapter(null);

    private AttachMentAdapter attachMentAdapter = new AttachMentAdapter(null);

    QuestionDetailBean questionDetailBean;

    AnswerDetailBean answerDetailBean;

    @Override
    protected int contentResId() {
        return R.layout.activity_qusetion_answer_review_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without mBundleExtra, type and id stay null, so loadData falls through to the answer
        // request with a null id.
        if (mBundleExtra != null) {
            type = mBundleExtra.getString("type");
            id = mBundleExtra.getString("id");
        }
    }

    /**
     * No listeners are set here; the attachment click listener is attached in initDate once data
     * has arrived.
     */
    @Override
    protected void initEvent() {

    }

    /**
     * 问题详情
     */
    private void initDate(QuestionDetailBean motionDetailBean) {
        // Layout managers and adapters for the three lists are set up only when data arrives, and
        // then the topic fields are copied into the views; a null bean shows the error state
        // instead.
        if (motionDetailBean != null) {
            rvProblemDetailImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            publisherImgAdapter = new PublisherImgAdapter(MyQuestionReviewActivity.this, imgList);
            rvProblemDetailImg.setAdapter(publisherImgAdapter);

            // Attachments flow left to right and wrap, so several attachment items share a row
            // before a new row starts.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            recyclerViewMent.setLayoutManager(manager);
            recyclerViewMent.setAdapter(attachMentAdapter);


            recyclerViewMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewMember.setAdapter(memberListAdapter);

            // Each picture entry adds only its URL; a null or empty list leaves imgList unchanged,
            // but the adapter is still notified.
            if (motionDetailBean.getPictureList()!=null && motionDetailBean.getPictureList().size()!=0){
                for (int i = 0; i <motionDetailBean.getPictureList().size() ; i++) {
                    imgList.add(motionDetailBean.getPictureList().get(i).getUrl());
                }
            }
            publisherImgAdapter.notifyDataSetChanged();

            tvProblemDetailName.setText(motionDetailBean.getName());
            tvProblemDetailAbility.setText(motionDetailBean.getCategoryName());
            tvProblemDetailContent.setText(motionDetailBean.getContent());
            tvName.setText(motionDetailBean.getPublisherName());
            ImageLoader.loadCircle(this, motionDetailBean.getPublisher().getAvatarUrl(), imgHead);
            // The creation time is formatted by ComViewUtils.getLongTime with the pattern
            // yyyy.MM.dd HH:mm.
            tvTime.setText(ComViewUtils.getLongTime(motionDetailBean.getCreateTime(), "yyyy.MM.dd HH:mm"));
            List<AttachmentBean> attachmentListBeans = motionDetailBean.getAttachmentList();
            // With no attachments, both the label and its list are hidden; otherwise the list is
            // shown and given the attachment beans.
            if (attachmentListBeans == null || attachmentListBeans.size() == 0) {
                tvAttachment.setVisibility(View.GONE);
                recyclerViewMent.setVisibility(View.GONE);

            } else {
                recyclerViewMent.setVisibility(View.VISIBLE);
                attachMentAdapter.setNewData(attachmentListBeans);
            }


            List<MemberListBean> memberLists = motionDetailBean.getMemberList();
            memberListAdapter.setNewData(memberLists);
            // The listener reads the bean from the adapter's current data at the clicked position,
            // so it matches the item that is displayed.
            attachMentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AttachmentBean attachmentBean = attachMentAdapter.getData().get(position);
                    // An "image" attachment opens a full-size preview from the clicked view, which
                    // is cast to AppCompatImageView, so that item's view must be one. The five
                    // document types open FileReviewActivity with the URL under "urlPath", and any
                    // other type shows a toast.
                    switch (attachmentBean.getFileType()) {
                        case "image":
                            new BigPicUtils().bigOnePhoto(MyQuestionReviewActivity.this, (AppCompatImageView) view, attachmentBean.getUrl());
                            break;
                        case "text":
                        case "word":
                        case "excel":
                        case "ppt":
                        case "pdf":
                            Bundle bundle = new Bundle();
                            bundle.putString("urlPath", attachmentBean.getUrl());
                            startActivity(FileReviewActivity.class, bundle);
                            break;
                        default:
                            ToastUtils.showToast("不支持的类型");
                            break;
                    }

                }
            });
        } else {
            showError();
        }
    }

    /**
     * 答案详情
     */
    private void initAnswerDate(AnswerDetailBean answerDetailBean) {
        // A reply has no title, publisher header or attachment label, so those views are hidden
        // and only the content text and picture list are filled, using the same image list setup
        // as initDate.
        if (answerDetailBean != null) {
            RelatHead.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            tvProblemDetailName.setVisibility(View.GONE);
            tvProblemDetailContent.setText(answerDetailBean.getContent());
            tvAttachment.setVisibility(View.GONE);
            rvProblemDetailImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            publisherImgAdapter = new PublisherImgAdapter(MyQuestionReviewActivity.this, imgList);
            rvProblemDetailImg.setAdapter(publisherImgAdapter);


            if (answerDetailBean.getPictureList()!=null && answerDetailBean.getPictureList().size()!=0){
                for (int i = 0; i <answerDetailBean.getPictureList().size() ; i++) {
                    imgList.add(answerDetailBean.getPictureList().get(i).getUrl());
                }
            }
            publisherImgAdapter.notifyDataSetChanged();
        } else {
            showError();
        }
    }


    @Override
    protected void loadData() {
        // Both detail requests take this one-entry map keyed "id".
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        if ("topic".equals(type)) {
            //话题
            mPresenter.getProblemDetail(map);
        } else {//回复
            mPresenter.getAnswerDetail(map);
        }
        // The loading indicator appears after the request is issued; the show callbacks close it
        // through closeDialog when a successful response arrives.
        showLoading();

    }

    @Override
    protected QuestionAuditStatusPresenter createPresenter() {
        return new QuestionAuditStatusPresenter();
    }


    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showAnswerDetail(AnswerDetailBean answerDetailBean) {
        closeDialog();
        // A null body closes the dialog and leaves the screen unfilled, since initAnswerDate is
        // reached only with data.
        if (answerDetailBean!=null){
            initAnswerDate(answerDetailBean);
        }
    }

    @Override
    public void showProblemDetail(QuestionDetailBean questionDetailBean) {
        closeDialog();
        if (questionDetailBean!=null){
            initDate(questionDetailBean);
        }
    }

    /**
     * Results of deleting or replying again are not acted on in this screen.
     */
    @Override
    public void deleteSuccess(Empty motionDetailBean) {

    }

    @Override
    public void replySuccess(Empty empty) {

    }
}

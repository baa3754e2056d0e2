/*
 * Renders one answer as a header block: the publisher's avatar, name, post time and text, plus an
 * optional horizontal row of members and a vertical list of pictures. Construction inflates the
 * layout into the view itself, binds all child views and attaches the two adapters. initDate then
 * fills them from a ReplyListBean and can be called again to rebind. Each list is hidden when null
 * or empty and handed to its adapter otherwise.
 */
package com.ixmenix.hr.android.module.home.answer.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MemberListAdapter;
import com.ixmenix.hr.android.bean.ReplyListBean;
import com.ixmenix.hr.android.module.home.answer.adapter.AnswerImgAdapter;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

//问答表头
public class AnswerQuestionHeadView extends LinearLayout {
    private  RecyclerView recyclerViewMember;
    private  RecyclerView recyclerViewImg;
    private  AppCompatImageView answerHeadView;
    private  AppCompatTextView answerName;
    private  ExpressionTextView answerContent;
    private  AppCompatTextView tvAnswerTime;
    private  ImageView ivMore;
    private Context mContext;
    private  View answerQuestionHeadView;
    /**
     * Both adapters start with no data. Field initializers run before any constructor body calls
     * initView, so initView can attach them directly.
     */
    MemberListAdapter memberListAdapter = new MemberListAdapter(null);
    private  AnswerImgAdapter answerImgAdapter =  new AnswerImgAdapter(null);

    public AnswerQuestionHeadView(Context context) {
        super(context);
        initView(context);
    }
    public AnswerQuestionHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AnswerQuestionHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }
    private void initView(Context context) {
        this.mContext = context;
        // With attachToRoot true, inflate returns this view itself, so answerQuestionHeadView is
        // the same object as this, and the children are looked up inside it.
        answerQuestionHeadView = LayoutInflater.from(context).inflate(R.layout.head_answer_layout, this,true);
        recyclerViewMember = answerQuestionHeadView.findViewById(R.id.recycleMember);
        recyclerViewImg = answerQuestionHeadView.findViewById(R.id.rv_answer_list_img);
        answerHeadView = answerQuestionHeadView.findViewById(R.id.iv_answer_list_head);
        answerName =  answerQuestionHeadView.findViewById(R.id.tv_answer_list_name);
        answerContent =  answerQuestionHeadView.findViewById(R.id.tv_answer_list_content);
        tvAnswerTime =  answerQuestionHeadView.findViewById(R.id.tvAnswerTime);
        ivMore = answerQuestionHeadView.findViewById(R.id.iv_answer_list_more);
        // Members scroll sideways in one row, while pictures stack vertically.
        recyclerViewMember.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        recyclerViewMember.setAdapter(memberListAdapter);
        recyclerViewImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        recyclerViewImg.setAdapter(answerImgAdapter);
    }



    /**
     * getPublisher() is dereferenced without a check, so the bean must carry a publisher.
     */
    public void initDate(ReplyListBean replyListBean) {
        ImageLoader.loadCircle(mContext,replyListBean.getPublisher().getAvatarUrl(),answerHeadView);
        answerName.setText(replyListBean.getPublisher().getName());
        // The creation time is formatted with this pattern: four-digit year, month and day
        // separated by dots, then 24-hour hours and minutes.
        tvAnswerTime.setText(ComViewUtils.getLongTime(replyListBean.getCreateTime(), "yyyy.MM.dd HH:mm"));
        answerContent.setText(replyListBean.getContent());
        // A null or empty list only hides its RecyclerView. The adapter keeps its previous items,
        // which stay hidden until a later call supplies new ones.
        if (replyListBean.getMemberList() == null || replyListBean.getMemberList().size() == 0) {
            recyclerViewMember.setVisibility(GONE);
        } else {
            recyclerViewMember.setVisibility(VISIBLE);
            memberListAdapter.setNewData(replyListBean.getMemberList());
        }
        if (replyListBean.getPictureList() == null || replyListBean.getPictureList().size() == 0){
            recyclerViewImg.setVisibility(GONE);
        } else {
            recyclerViewImg.setVisibility(VISIBLE);
            answerImgAdapter.setNewData(replyListBean.getPictureList());

        }
    }
}

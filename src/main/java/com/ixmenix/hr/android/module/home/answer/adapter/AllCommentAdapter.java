/*
 * Binds each comment into a row showing the commenter's name, a formatted time, a circular avatar,
 * the content text and a horizontal strip of member entries. The "more" icon and the read-reply
 * view are registered as child clicks, so a listener set on this adapter decides what they do. A
 * comment that answers someone puts a fixed reply prefix and that person's name before its
 * content.
 */
package com.ixmenix.hr.android.module.home.answer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AnswerMemberListAdapter;
import com.ixmenix.hr.android.bean.CommentListBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class AllCommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    public AllCommentAdapter(List<CommentListBean> data) {
        super(R.layout.item_problem_deatail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        helper.setText(R.id.tv_answer_list_name, item.getUsername());
        // These views are only registered here; the taps reach the adapter's item-child-click
        // listener along with the row position.
        helper.addOnClickListener(R.id.iv_answer_list_more);
        helper.addOnClickListener(R.id.tvReadReply);
        RecyclerView rvMember = helper.getView(R.id.recycleMember);
        // A new member adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous comment's members.
        AnswerMemberListAdapter answerMemberListAdapter = new AnswerMemberListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvMember.setLayoutManager(linearLayoutManager);
        rvMember.setAdapter(answerMemberListAdapter);
        // A null list and an empty list both hide the strip; only a non-empty list is handed to
        // the member adapter.
        if (item.getMemberList() != null && item.getMemberList().size() != 0) {
            rvMember.setVisibility(View.VISIBLE);
            answerMemberListAdapter.setNewData(item.getMemberList());
        } else {
            rvMember.setVisibility(View.GONE);
        }
        AppCompatTextView view = helper.getView(R.id.tv_answer_list_content);
        // createTime is shown as year.month.day hour:minute, with dots between the date parts.
        helper.setText(R.id.tvAnswerTime, ComViewUtils.getLongTime(item.getCreateTime(), "yyyy.MM.dd HH:mm"));
        ImageLoader.loadCircle(mContext, item.getAvatarUrl(), (ImageView) helper.getView(R.id.iv_answer_list_head));

        // TextUtils.isEmpty treats null and "" alike, so either one shows the bare content;
        // otherwise the content follows the prefix, the replied-to name and a colon, all in the
        // same colour.
        if (TextUtils.isEmpty(item.getReplyTo())) {
            SpanUtils.with(view).append(item.getContent()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_131313)).create();
        } else {
            SpanUtils.with(view).append("回复 " + item.getReplyTo() + ": " + item.getContent()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_131313)).create();
        }
    }
}

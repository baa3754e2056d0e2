/*
 * Shows a short preview of comments, at most three rows. Each row is a single text span: the
 * commenter's name and a colon in one colour, then the content in another. A reply inserts a fixed
 * prefix and the replied-to name before the content.
 */
package com.ixmenix.hr.android.module.home.answer.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CommentListBean;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    /**
     * Only the number of rows shown is capped; getData keeps every comment, and items past the cap
     * are never bound.
     */
    private int MAX_COUNT = 3;

    public CommentAdapter(List<CommentListBean> data) {
        super(R.layout.item_comment_layout, data);
    }

    @Override
    public int getItemCount() {
        // Five comments give three rows, two comments give two, and an empty list gives none.
        return getData().size() >= MAX_COUNT ? MAX_COUNT : getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        ExpressionTextView textView = helper.getView(R.id.tvCommentName);
        String name = item.getUsername();
        // Both branches colour the name and the body separately; the reply branch adds only the
        // prefix and the replied-to name to the body text.
        if (TextUtils.isEmpty(item.getReplyTo())) {
            SpanUtils.with(textView).append(name + ": ").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_6B6F7E))
                    .append(item.getContent()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_131313)).create();
        } else {
            SpanUtils.with(textView).append(name + ": ").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_6B6F7E))
                    .append("回复 " + item.getReplyTo() + ": " + item.getContent()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_131313)).create();
        }
    }
}

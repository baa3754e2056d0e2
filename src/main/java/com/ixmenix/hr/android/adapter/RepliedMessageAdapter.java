/*
 * Shows reply messages: the replier's avatar, name, time and badge list, the comment text, and the
 * topic's first picture and name. Tapping a row opens that topic's detail screen. The holder's
 * views are filled by ButterKnife through the generated binding class. The data list comes from
 * the constructor and is used by reference, so the caller's later changes to it are what the
 * adapter shows.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.RepliedListBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

import java.util.List;

public class RepliedMessageAdapter extends BaseListAdapter<RepliedMessageAdapter.RepliedViewHolder> {

    /**
     * May be null, and getItemCount then reports an empty list.
     */
    private List<RepliedListBean.MessageBean> datas;
    private Context mContext;

    public RepliedMessageAdapter(List<RepliedListBean.MessageBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RepliedViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_replied_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RepliedListBean.MessageBean data = datas.get(position);
        RepliedViewHolder replied = (RepliedViewHolder) holder;
        // Rows without a user leave avatar, name, time and badges untouched.
        if (data.getUser() != null) {
            ImageLoader.loadCircle(mContext, data.getUser().getAvatarUrl(), replied.ivHead);
            replied.tvName.setText(data.getUser().getName());
            // Formats the creation time as year.month.day hour:minute.
            replied.tvTime.setText(DateUtil.longToString(data.getCreateTime(), "yyyy.MM.dd HH:mm"));
            // Each bind builds a new wrapping flexbox layout and MemberListAdapter. For an empty
            // or null member list, setAdapter(null) clears badges left over from a recycled row.
            if (data.getUser().getMemberList() != null && !data.getUser().getMemberList().isEmpty()) {
                //加载头衔的flex
                FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(mContext);
                layoutManager2.setFlexDirection(FlexDirection.ROW);
                layoutManager2.setFlexWrap(FlexWrap.WRAP);
                layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
                replied.tvTitle.setLayoutManager(layoutManager2);
                // Keeps the badge list out of nested scrolling with the outer list.
                replied.tvTitle.setNestedScrollingEnabled(false);
                MemberListAdapter memberListAdapter = new MemberListAdapter(data.getUser().getMemberList());
                replied.tvTitle.setAdapter(memberListAdapter);
            } else {
                replied.tvTitle.setAdapter(null);
            }
        }
        replied.tvContent.setText(data.getCommentContent());
        if (data.getTopic() != null) {
            if (data.getTopic().getPictureList() != null && !data.getTopic().getPictureList().isEmpty()) {
                // Only the first picture is shown, cast to UploadFileBean for its URL, with corner
                // radius 6.
                ImageLoader.loadRoundedCircleDefault(mContext, ((UploadFileBean) data.getTopic().getPictureList().get(0)).getUrl(), replied.ivIcon, 6);
            } else {
                // Clearing the image keeps a recycled row from showing another topic's picture.
                replied.ivIcon.setImageDrawable(null);
            }
            replied.title.setText(data.getTopic().getName());
        }

        replied.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AnswerQuDetailActivity.class);
            Bundle bundle = new Bundle();
            // The row is looked up by its position at click time. A message without a topic makes
            // the click do nothing.
            RepliedListBean.MessageBean clicked = datas.get(replied.getAbsoluteAdapterPosition());
            if (clicked.getTopic() == null) {
                return;
            }
            // The topic id is narrowed to int and nested in a bundle under "PARAMS_BUNDLE".
            // QuestionAdapter instead puts "id" directly in the extras for the same screen.
            bundle.putInt("id", (int) clicked.getTopic().getId());
            intent.putExtra("PARAMS_BUNDLE", bundle);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * The fields are not private because the generated binding class assigns them directly.
     */
    class RepliedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        AppCompatImageView ivHead;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_title)
        RecyclerView tvTitle;
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;
        @BindView(R.id.tv_content)
        ExpressionTextView tvContent;
        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.title)
        AppCompatTextView title;

        public RepliedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

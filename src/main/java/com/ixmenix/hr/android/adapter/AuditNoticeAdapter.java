/*
 * Shows a RecyclerView list of moderation notices, where each row is either a question ("topic")
 * or an answer, with its status, handling reason, time, topic image and title. onBindViewHolder
 * picks the labels and visible fields from the row's type. It hides the view group when the status
 * equals the approved label. It wires the row and its edit, delete and reply buttons to the
 * OnEditInterface given to setOnEditInterface. Each click looks its row up again in the shared
 * datas list by the holder's current adapter position, so that list must match what the adapter
 * was last notified of.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.AuditMessageBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;

import java.util.List;

public class AuditNoticeAdapter extends BaseListAdapter<AuditNoticeAdapter.AuditViewHolder> {

    /**
     * Backing list kept by reference from the constructor; when it is null the list shows no rows.
     */
    private List<AuditMessageBean.MessageBean> datas;
    /**
     * Receiver for every click in a row; while it is null, all clicks are ignored.
     */
    private OnEditInterface onEditInterface;
    private Context mContext;

    public AuditNoticeAdapter(List<AuditMessageBean.MessageBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_audit_message, parent, false);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Both branches below set the visibility of the type, type-hint and topic fields, because
        // a recycled holder keeps whatever an earlier row set.
        AuditMessageBean.MessageBean bean = datas.get(position);

        AuditViewHolder viewHolder = (AuditViewHolder) holder;

        // Only the exact type "topic" gets the question layout; any other type, including null,
        // falls to the answer layout.
        if ("topic".equals(bean.getType())) {
            viewHolder.tvTypeHint.setVisibility(View.VISIBLE);
            viewHolder.tvType.setVisibility(View.VISIBLE);
            viewHolder.tvTopic.setVisibility(View.GONE);

            // The labels read "question type", "question status", "handling reason" and "question
            // time"; the time is the topic's creation time in the pattern year.month.day
            // hour:minute.
            viewHolder.tvTypeHint.setText("提问类型：");
            viewHolder.tvType.setText(bean.getTopicType());

            viewHolder.tvStatusHint.setText("提问状态：");
            viewHolder.tvStatus.setText(bean.getExamineState());

            viewHolder.tvReasonHint.setText("处理原因：");
            viewHolder.tvReason.setText(bean.getNote());

            viewHolder.tvTimeHint.setText("提问时间：");
            viewHolder.tvTime.setText(DateUtil.longToString(bean.getTopicCreateTime(), "yyyy.MM.dd HH:mm"));

            ImageLoader.loadRoundedCircleDefault(mContext, bean.getTopicImage()
                    , viewHolder.ivIcon, 4);

            viewHolder.tvTitle.setText(bean.getTopicName());
        } else {
            // Answer layout: hides the type row, shows the answer text in tvTopic and uses the
            // reply's creation time, while the image and title still come from the topic the
            // answer belongs to.
            viewHolder.tvTypeHint.setVisibility(View.GONE);
            viewHolder.tvType.setVisibility(View.GONE);

            viewHolder.tvStatusHint.setText("回答状态：");
            viewHolder.tvStatus.setText(bean.getExamineState());

            viewHolder.tvReasonHint.setText("处理原因：");
            viewHolder.tvTopic.setVisibility(View.VISIBLE);
            viewHolder.tvTopic.setText(bean.getReplyIContent());
            viewHolder.tvReason.setText(bean.getNote());

            viewHolder.tvTimeHint.setText("回答时间：");
            viewHolder.tvTime.setText(DateUtil.longToString(bean.getReplyICreateTime(), "yyyy.MM.dd HH:mm"));
            ImageLoader.loadRoundedCircleDefault(mContext, bean.getTopicImage()
                    , viewHolder.ivIcon, 4);

            viewHolder.tvTitle.setText(bean.getTopicName());
        }
        // Only the exact approved label hides the group; any other status, including null, shows
        // it.
        if ("审核通过".equals(bean.getExamineState())) {
            viewHolder.group.setVisibility(View.GONE);
        } else {
            viewHolder.group.setVisibility(View.VISIBLE);
        }


        // Listeners are set again on each bind, replacing those left from the row this holder
        // showed before.
        viewHolder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, so the click acts on the
            // row the holder shows now, even after items have moved.
            int pos = viewHolder.getAbsoluteAdapterPosition();
            if (onEditInterface != null) {

                // Only the type "reply" counts as an answer here, so a row whose type is neither
                // "topic" nor "reply" is drawn as an answer but clicked as a question with its
                // topic id.
                boolean isReply = "reply".equals(datas.get(pos).getType());

                // For a question the bean stays empty and is still passed, not null; for an answer
                // it carries the reply's content, pictures and id, plus a topic holding only the
                // topic id as a string.
                AnswerDetailBean detailBean = new AnswerDetailBean();
                long id;
                if (isReply) {
                    detailBean.setContent(datas.get(pos).getReplyIContent());
                    detailBean.setPictureList(datas.get(pos).getPictureList());
                    detailBean.setId(datas.get(pos).getReplyId());
                    QuestionDetailBean detailTmp = new QuestionDetailBean();
                    detailTmp.setId(String.valueOf(datas.get(pos).getTopicId()));
                    detailBean.setTopic(detailTmp);
                }
                AuditMessageBean.MessageBean messageBean = datas.get(pos);
                // The id sent is the reply id for an answer and the topic id for a question.
                id = isReply ? messageBean.getReplyId() : messageBean.getTopicId();
                onEditInterface.onItenClick(isReply, id, detailBean);
            }
        });

        // Edit builds the same bean as a row click and sends code 1 with the row's position, so
        // the receiver can prefill an editor and then update that row.
        viewHolder.tvEdit.setOnClickListener(v -> {
            int pos = viewHolder.getAbsoluteAdapterPosition();
            if (onEditInterface != null) {

                boolean isReply = "reply".equals(datas.get(pos).getType());

                AnswerDetailBean detailBean = new AnswerDetailBean();
                long id;
                if (isReply) {
                    detailBean.setContent(datas.get(pos).getReplyIContent());
                    detailBean.setPictureList(datas.get(pos).getPictureList());
                    detailBean.setId(datas.get(pos).getReplyId());
                    QuestionDetailBean detailTmp = new QuestionDetailBean();
                    detailTmp.setId(String.valueOf(datas.get(pos).getTopicId()));
                    detailBean.setTopic(detailTmp);
                }

                AuditMessageBean.MessageBean messageBean = datas.get(pos);
                id = isReply ? messageBean.getReplyId() : messageBean.getTopicId();

                onEditInterface.editMessage(isReply, id, 1,
                        pos, detailBean
                );
            }
        });

        // Delete and reply send only the kind, the id and the position, with codes 3 and 2 and a
        // null bean.
        viewHolder.tvDelete.setOnClickListener(v -> {
            int pos = viewHolder.getAbsoluteAdapterPosition();
            if (onEditInterface != null) {

                boolean isReply = "reply".equals(datas.get(pos).getType());
                AuditMessageBean.MessageBean messageBean = datas.get(pos);
                long id = isReply ? messageBean.getReplyId() : messageBean.getTopicId();

                onEditInterface.editMessage(isReply, id, 3, pos, null);
            }
        });

        viewHolder.tvReply.setOnClickListener(v -> {
            int pos = viewHolder.getAbsoluteAdapterPosition();
            if (onEditInterface != null) {

                boolean isReply = "reply".equals(datas.get(pos).getType());
                AuditMessageBean.MessageBean messageBean = datas.get(pos);
                long id = isReply ? messageBean.getReplyId() : messageBean.getTopicId();

                onEditInterface.editMessage(isReply, id, 2, pos, null);
            }
        });

        viewHolder.llArticle.setOnClickListener(v -> {

        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public void setOnEditInterface(OnEditInterface onEditInterface) {
        this.onEditInterface = onEditInterface;
    }

    /**
     * Finds every view once when the holder is created, so binding does no view lookups.
     */
    class AuditViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvTypeHint, tvType, tvStatusHint, tvStatus, tvReasonHint, tvReason, tvTimeHint,
                tvTime, tvTitle, tvEdit, tvDelete, tvReply, tvTopic;
        private LinearLayoutCompat llArticle;
        private AppCompatImageView ivIcon;
        private Group group;

        public AuditViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTypeHint = itemView.findViewById(R.id.tv_type_hint);
            tvType = itemView.findViewById(R.id.tv_type);
            tvStatusHint = itemView.findViewById(R.id.tv_status_hint);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvReasonHint = itemView.findViewById(R.id.tv_reason_hint);
            tvReason = itemView.findViewById(R.id.tv_reason);
            tvTimeHint = itemView.findViewById(R.id.tv_time_hint);
            tvTime = itemView.findViewById(R.id.tv_time);
            llArticle = itemView.findViewById(R.id.ll_article);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvReply = itemView.findViewById(R.id.tv_reply);
            tvTopic = itemView.findViewById(R.id.tv_topic);
            group = itemView.findViewById(R.id.group);
        }
    }

    /**
     * Row action callbacks; the boolean is true only for rows of type "reply", and editMessage
     * gets the adapter position read at click time.
     */
    public interface OnEditInterface {
        // type: 1 edit, 2 reply, 3 delete
        void editMessage(boolean resource, long id, int type, int position, AnswerDetailBean bean);

        void onItenClick(boolean resource, long id, AnswerDetailBean bean);
    }

}

/*
 * Shows the message-center list, with one row per message category chosen by the item's type
 * string. onBindViewHolder sets the title from the type and loads the icon. When a latest message
 * exists, it also sets the time and an unread dot. For "check" and "reply" rows, the two counts
 * given to the constructor are shown as the content text. A click hides the dot, replaces the
 * count text for check and reply rows, and starts the activity for that category on the stored
 * Context.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.MessageCenterBean;
import com.ixmenix.hr.android.module.message.audit.AuditActivity;
import com.ixmenix.hr.android.module.message.logistics.LogisticsActivity;
import com.ixmenix.hr.android.module.message.replied.RepliedMeActivity;
import com.ixmenix.hr.android.module.message.system.SystemMessageActivity;

import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.MesCenterViewHolder> {


    private List<MessageCenterBean.ItemsBean> datas;
    private Context mContext;
    /**
     * num and replyNum are fixed when the adapter is built, and no method here changes them, so
     * the check and reply rows keep showing these values on every bind.
     */
    private String num;
    private String replyNum;

    public MessageCenterAdapter(List<MessageCenterBean.ItemsBean> datas, Context mContext, String num, String replyNum) {
        this.datas = datas;
        this.mContext = mContext;
        this.num = num;
        this.replyNum = replyNum;
    }

    /**
     * A null list is ignored and the old list stays. Otherwise the reference is replaced and every
     * row is bound again.
     */
    public void setDatas(List<MessageCenterBean.ItemsBean> datas) {
        if (datas != null) {
            this.datas = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public MesCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_message_center, parent, false);
        return new MesCenterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MesCenterViewHolder holder, final int position) {
        MessageCenterBean.ItemsBean itemsBean = datas.get(position);
        String type = itemsBean.getType();
        String title = "";
        // The type must not be null, because a switch on a null String throws. An unknown type
        // leaves the title empty and does not touch the content text.
        switch (type) {
            case "logistics":
                title = "物流信息";
                break;
            case "system":
                title = "系统信息";
                break;
            case "check":
                title = "审核通知";
                // The count set here is kept, because the latest-message block below only
                // overwrites the content for "system" rows.
                holder.tvContent.setText(num);
                break;
            case "reply":
                title = "回复我的";
                holder.tvContent.setText(replyNum);
                break;
        }
        holder.tvTitle.setText(title);
        ImageLoader.loadCircle(mContext, itemsBean.getIcon(), holder.ivIcon);
        // Without a latest message, the time and the dot visibility are not set at all for this
        // row.
        if (itemsBean.getLatestMessage() != null) {
            String content = itemsBean.getLatestMessage().getContent();
            if (!TextUtils.isEmpty(content) && "system".equals(type)) {
                holder.tvContent.setText(content);
            }
            // The dot is shown only when the latest message state is exactly "draft"; any other
            // state, including null, hides it.
            if ("draft".equals(itemsBean.getLatestMessage().getState())) {
                holder.viewMes.setVisibility(View.VISIBLE);
            } else {
                holder.viewMes.setVisibility(View.GONE);
            }

            holder.tvTime.setText(DateUtil.formatTimeToMessage(itemsBean.getLatestMessage().getCreateTime()));
        }
        // The listener uses the type and holder from this bind. Its changes to the dot and the
        // text exist only on the view, so the next bind sets them again from the data and the
        // stored counts.
        holder.itemView.setOnClickListener(view -> {
            holder.viewMes.setVisibility(View.GONE);
            switch (type) {
                case "logistics":
                    Intent intent = new Intent(mContext, LogisticsActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "system":
                    Intent systemIntent = new Intent(mContext, SystemMessageActivity.class);
                    mContext.startActivity(systemIntent);
                    break;
                case "check":
                    holder.tvContent.setText("暂时没有未读审核通知");
                    Intent auditIntent = new Intent(mContext, AuditActivity.class);
                    mContext.startActivity(auditIntent);
                    break;
                case "reply":
                    holder.tvContent.setText("暂时没有未读回复");
                    Intent replyIntent = new Intent(mContext, RepliedMeActivity.class);
                    mContext.startActivity(replyIntent);
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    /**
     * The annotated fields are filled when ButterKnife.bind runs in the constructor, so each
     * holder looks up its views once.
     */
    class MesCenterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;
        @BindView(R.id.tv_content)
        AppCompatTextView tvContent;
        @BindView(R.id.view_message)
        View viewMes;


        public MesCenterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

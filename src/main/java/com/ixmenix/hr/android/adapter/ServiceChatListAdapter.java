/*
 * Shows service chat records as rows with the sender's avatar, a name line stamped with the send
 * time, and the message text. The record list is held by this adapter and also sets the item
 * count. The row views are filled by ButterKnife through the matching binding class when each
 * holder is created.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.SessionRecordBean;

import java.util.Date;
import java.util.List;

public class ServiceChatListAdapter extends BaseListAdapter<SessionRecordBean.RecordListBean> {
    private Context context;
    /**
     * The list reference is kept as given, so changes the caller makes to that list show up once
     * the caller notifies this adapter.
     */
    private List<SessionRecordBean.RecordListBean> listBeans;

    public ServiceChatListAdapter(Context context, List<SessionRecordBean.RecordListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_chat_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SessionRecordBean.RecordListBean recordListBean = listBeans.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        SessionRecordBean.RecordListBean.FromUserBean fromUser = recordListBean.getFromUser();
        // Without a sender, the avatar and name line are left as they are and only the content is
        // set.
        if (fromUser != null) {
            ImageLoader.load(context, fromUser.getAvatarUrl(), viewHolder.ivHead);
            // isMe == 1 shows 我 (me) instead of the sender's name. Either way, the send time
            // follows in parentheses, formatted as MM-dd HH:mm:ss.
            if (fromUser.getIsMe() == 1) {
                viewHolder.tvName.setText("我 (" + DateUtil.dateToString(new Date(recordListBean.getCreateTime()), "MM-dd HH:mm:ss") + ")");
            } else {
                viewHolder.tvName.setText(fromUser.getName() + " (" + DateUtil.dateToString(new Date(recordListBean.getCreateTime()), "MM-dd HH:mm:ss") + ")");
            }
            ImageLoader.load(context, fromUser.getAvatarUrl(), viewHolder.ivHead);
        }
        viewHolder.tvContent.setText(recordListBean.getContent());
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        AppCompatTextView tvTime;
        @BindView(R.id.ivHead)
        AppCompatImageView ivHead;
        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.tvContent)
        AppCompatTextView tvContent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView. They stay null until this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}

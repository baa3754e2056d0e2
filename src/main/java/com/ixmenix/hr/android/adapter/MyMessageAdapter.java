/*
 * Lists notifications, each with its title, creation time and a read or unread icon. The list
 * starts empty. setDataList replaces it with the caller's list and redraws all rows, and
 * addDataList appends to whichever list is current while announcing only the added range.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.MessageViewHolder> {
  private Context context;
  private List<MessageBean.NotificationListBean> dataList;

  public MyMessageAdapter(Context context) {
    this.context = context;
    this.dataList = new ArrayList<>();
  }

  public void setDataList(List<MessageBean.NotificationListBean> dataList) {
    this.dataList = dataList;
    notifyDataSetChanged();
  }

  public void addDataList(List<MessageBean.NotificationListBean> dataList) {
    // Start is the size before appending: 8 existing and 4 new items announce a range starting at
    // 8 with a count of 4. An empty page announces a count of 0.
    int start = this.dataList.size();
    int count = dataList.size();
    this.dataList.addAll(dataList);
    notifyItemRangeInserted(start, count);
  }

  @Override
  public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_message, parent, false);
    return new MessageViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MessageViewHolder holder, int position) {
    holder.tvTitle.setText(dataList.get(position).getTitle());
    // The creation time is passed to DateUtil as a long and shown down to the minute.
    holder.tvTime.setText(DateUtil.longToString(dataList.get(position).getCreateTime(), "yyyy-MM-dd HH:mm"));
    // Only the exact state read picks the read icon, and any other state, null included, shows the
    // unread one. Both branches set the icon, so a recycled row never keeps the previous row's
    // icon.
    if ("read".equals(dataList.get(position).getState())) {
      holder.ivMessage.setImageResource(R.mipmap.ic_message_yes);
    } else {
      holder.ivMessage.setImageResource(R.mipmap.ic_message_no);
    }
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  class MessageViewHolder extends RecyclerView.ViewHolder {
    private AppCompatImageView ivMessage;
    private AppCompatTextView tvTitle, tvTime;

    public MessageViewHolder(View itemView) {
      super(itemView);
      ivMessage = (AppCompatImageView) itemView.findViewById(R.id.iv_message);
      tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
      tvTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
    }
  }
}

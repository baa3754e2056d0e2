/*
 * Shows invited users in a RecyclerView built on BaseListsAdapter, which owns the context and
 * dataList fields assigned here. Each row shows a circular avatar, the user's name, a state string
 * shown as received, and a registration date. The view holder looks up its four child views once,
 * and binding only fills them.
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

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.InvitaionListBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.ArrayList;

public class InvitationListAdapter extends BaseListsAdapter<InvitationListAdapter.InvitationViewHolder, InvitaionListBean.UserBean> {


    /**
     * Sets the inherited fields; the list starts empty until the base class is given data.
     */
    public InvitationListAdapter(Context context) {
        this.context=context;
        dataList=new ArrayList<>();
    }

    @Override
    public InvitationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_invitaion_list, parent, false);
        return new InvitationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvitationViewHolder holder, int position) {
        InvitaionListBean.UserBean data=dataList.get(position);
        ImageLoader.loadCircle(context,data.getAvatarUrl(),holder.ivHead);
        holder.tvName.setText(data.getName());
        // The state text is shown as it comes from the bean, without mapping.
        holder.tvState.setText(data.getState());
        // The creation time is formatted as a full date behind a fixed label prefix.
        holder.tvTime.setText("注册时间："+DateUtil.longToString(data.getCreateTime(),"yyyy年MM月dd日"));

    }

    /**
     * Caches the avatar, name, time and state views for reuse across binds.
     */
    class InvitationViewHolder extends RecyclerView.ViewHolder{
        private AppCompatImageView ivHead;
        private AppCompatTextView tvName;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvState;
        public InvitationViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead=itemView.findViewById(R.id.iv_head);
            tvName=itemView.findViewById(R.id.tv_name);
            tvTime=itemView.findViewById(R.id.tv_time);
            tvState=itemView.findViewById(R.id.tv_state);
        }
    }
}

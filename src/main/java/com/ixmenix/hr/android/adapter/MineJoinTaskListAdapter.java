/*
 * Lists tasks the user has joined, with one item_mine_jointask row per element of the given list.
 * Each bind first hands the holder and bean to the base class's click binding. It then writes a
 * "[server]title" name, the status text and a participant count. Finally it colours the status
 * according to the separate state field. The view fields are bound by ButterKnife when each holder
 * is created.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.MineJoinTaskListBean;

import java.util.List;

/**
 * @des 我参与的任务
 */
public class MineJoinTaskListAdapter extends BaseListAdapter<MineJoinTaskListBean.ServerOrderResultListBean> {

    /**
     * Held by reference; the row count and the bean for each position come straight from it.
     */
    private List<MineJoinTaskListBean.ServerOrderResultListBean> listBeans;
    private Context context;

    public MineJoinTaskListAdapter(Context context, List<MineJoinTaskListBean.ServerOrderResultListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_jointask, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myHolder, int position) {
        ViewHolder holder = (ViewHolder) myHolder;
        MineJoinTaskListBean.ServerOrderResultListBean bean = listBeans.get(position);
        bindClickListener(holder, bean);
        // A server name "A" and title "B" give "[A]B"; a null part prints as "null".
        holder.tvName.setText("[" + bean.getServerName() + "]" + bean.getServerOrderTitle());
        // The shown text comes from getStatus, while the colour below is chosen from getState.
        holder.tvStatus.setText(bean.getStatus());
        // A count of 3 displays "3人参与".
        holder.tvJoinNum.setText(bean.getParticipationCount()+"人参与");
        // The constants come first, so a null state falls through to color_333333. Every branch
        // sets a colour, so a recycled row never keeps the previous one.
        if ("confirmed".equals(bean.getState())) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_E5233F));
        } else if ("adopted".equals(bean.getState())) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_23B143));
        }else if ("rejected".equals(bean.getState())) { //未中标
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_6B7188));
        } else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
    }
    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 任务名称
         */
        @BindView(R.id.tvName)
        AppCompatTextView tvName;

        /**
         * 价格
         */
        @BindView(R.id.tvPrice)
        AppCompatTextView tvPrice;

        /**
         * 参与人数
         */
        @BindView(R.id.tvJoinNum)
        AppCompatTextView tvJoinNum;

        /**
         * 状态
         */
        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields by id; each must exist in item_mine_jointask.
            ButterKnife.bind(this, itemView);
        }
    }
}

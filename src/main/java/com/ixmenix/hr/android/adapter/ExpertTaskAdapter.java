/*
 * A plain RecyclerView adapter that lists expert service orders, one row each with the server
 * name, title, creation day and status text. setDataList replaces the list and addDataList appends
 * a page to it; both notify RecyclerView so rows rebind. Tapping a row opens one of two detail
 * screens depending on the order's state, passing an id in a bundle under the PARAMS_BUNDLE extra.
 * Rows in any other state do nothing when tapped.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ExpertTaskBean;
import com.ixmenix.hr.android.module.mine.experttask.detail.ExportCompleteDetailActivity;
import com.ixmenix.hr.android.module.mine.experttask.detail.ExportTaskDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpertTaskAdapter extends RecyclerView.Adapter<ExpertTaskAdapter.TaskViewHolder> {

    /**
     * Used both to inflate rows and to start the detail activities.
     */
    private Context context;

    private List<ExpertTaskBean.ServerOrderListBean> dataList;

    public ExpertTaskAdapter(Context context) {
        this.context = context;
        // Starts empty so that getItemCount and addDataList work before any data arrives.
        dataList = new ArrayList<>();
    }

    public void setDataList(List<ExpertTaskBean.ServerOrderListBean> dataList) {
        // Keeps the caller's list reference itself, so later addDataList calls append into that
        // same list.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<ExpertTaskBean.ServerOrderListBean> dataList) {
        // The old size is read before appending so that the insert notice covers just the new
        // range: with 10 rows and 5 new ones, positions 10 to 14 are reported.
        int count = this.dataList.size();
        int size = dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(count, size);
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_expert_task, parent, false);
        return new TaskViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        ExpertTaskBean.ServerOrderListBean bean = dataList.get(position);
        // The server may be null; in that case the type view is left untouched.
        if (bean.getServer() != null) {
            holder.tvType.setText(bean.getServer().getName());
        }
        holder.tvContent.setText(bean.getTitle());
        // The creation time is first turned into a full timestamp string, which formatTimeToDay
        // then reduces to the day text shown.
        holder.tvTime.setText(DateUtil.formatTimeToDay(DateUtil.longToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
        holder.tvState.setText(bean.getStatus());
        // The click looks up the bean by the holder's layout position at tap time instead of using
        // the bean captured at bind.
        holder.itemView.setOnClickListener(v -> {
            // Processing orders open the task detail with the order id and the processing flag set
            // to true.
            if ("processing".equals(dataList.get(holder.getLayoutPosition()).getState())) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataList.get(holder.getLayoutPosition()).getId());
                if("processing".equals(dataList.get(holder.getLayoutPosition()).getState())) {
                    bundle.putBoolean("processing", true);
                }
                Intent intent = new Intent(context, ExportTaskDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            } else if ("done".equals(dataList.get(holder.getLayoutPosition()).getState())) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataList.get(holder.getLayoutPosition()).getServerOrderResultId());
                Intent intent = new Intent(context, ExportCompleteDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvType;
        private AppCompatTextView tvContent;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvState;

        TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }

}

/*
 * Lists home-page activity entries from HomeListBean. The first row uses a head layout and later
 * rows use the regular layout, but both are bound through ActivieViewHolder with the same view
 * ids. Tapping a row opens ActiveDetailActivity with the activity id in a bundle under
 * PARAMS_BUNDLE. setDataList replaces the list and refreshes the whole adapter.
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

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.HomeListBean;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeActiveAdapter extends RecyclerView.Adapter<HomeActiveAdapter.ActivieViewHolder> {
    private List<HomeListBean.ActivityBean> dataList;
    private Context context;

    public HomeActiveAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    public void setDataList(List<HomeListBean.ActivityBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only position 0 gets view type 0 (see getItemViewType); every other type gets the
        // regular row layout.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_home_active_head, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_home_active, parent, false);

        }
        return new ActivieViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActivieViewHolder holder, int position) {
        HomeListBean.ActivityBean bean = dataList.get(position);
        ImageLoader.load(context, bean.getCoverUrl(), holder.ivActive);

        holder.tvTitle.setText(bean.getName());
        // The start time is formatted as year.month.day, then two spaces, then the city name.
        String result = DateUtil.longToString(bean.getStartTime(), "yyyy.MM.dd") + "  " + bean.getCityName();
        holder.tvTime.setText(result);
        holder.tvState.setText(bean.getStatus());

        // The id is read using the holder's layout position at tap time rather than the position
        // captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", dataList.get(holder.getLayoutPosition()).getId());
            Intent intent = new Intent(context, ActiveDetailActivity.class);
            intent.putExtra("PARAMS_BUNDLE", bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Any row after the first returns its own position as its type, so each position has its own
     * type. onCreateViewHolder maps every nonzero type to the regular layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return position;
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up four views by id, so the head layout must contain the same ids as the regular row,
     * since position 0 is bound through this holder too.
     */
    class ActivieViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivActive;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvState;


        public ActivieViewHolder(@NonNull View itemView) {
            super(itemView);
            ivActive = itemView.findViewById(R.id.iv_active);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }


}

/*
 * Feeds a RecyclerView with activity entries, drawing position 0 as a header card and every later
 * position as a list row. Callers replace the contents with setDataList or append a page with
 * addDataList, and both change the one backing list that binding and click handling read.
 * onCreateViewHolder picks a layout from getItemViewType, and onBindViewHolder picks the fill
 * logic by holder class, so the two must agree. Tapping any item, the header included, opens
 * ActiveDetailActivity with that item's id.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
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
import com.ixmenix.hr.android.bean.ActivityListBean;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.support.RoundBgColorSpan;

import java.util.ArrayList;
import java.util.List;

public class ActiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating layouts, loading cover images and starting the detail screen.
     */
    private Context context;
    /**
     * Created once in the constructor and never reassigned, only cleared and refilled, so click
     * handlers always read the current contents.
     */
    private List<ActivityListBean.ActivityBean> dataList;

    public ActiveListAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Replaces every item and redraws the whole list; the argument must not be null, because
     * addAll would throw.
     */
    public void setDataList(List<ActivityListBean.ActivityBean> dataList) {
        // The list is never null after construction, so this only skips clear() when there is
        // nothing to remove.
        if (null != this.dataList && !this.dataList.isEmpty()) {
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page without rebinding existing rows: with 10 items present and 5 added, this
     * reports an insertion of 5 items starting at index 10.
     */
    public void addDataList(List<ActivityListBean.ActivityBean> addDataList) {
        int insertIndex = this.dataList.size();
        int itemCount = addDataList.size();
        this.dataList.addAll(addDataList);
        notifyItemRangeInserted(insertIndex, itemCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // view type -1 marks the header item
        if (viewType == -1) {
            View headView = LayoutInflater.from(context).inflate(R.layout.adapter_activie_head, parent, false);
            holder = new HeadViewHolder(headView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_activie_list, parent, false);
            holder = new ActiveViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header is a real data element, so position 0 shows dataList[0] and rows start at
        // dataList[1].
        ActivityListBean.ActivityBean activity = dataList.get(position);
        if (holder instanceof HeadViewHolder) {
            ImageLoader.load(context, activity.getCoverUrl(), ((HeadViewHolder) holder).ivActive);
            ((HeadViewHolder) holder).tvstate.setText(activity.getStatus());
        } else {
            ImageLoader.load(context, activity.getCoverUrl(), ((ActiveViewHolder) holder).ivActive);
            String title = activity.getName();
            // The status text is put in front of the title so that one text view shows both the
            // badge and the name.
            SpannableString spannableString = new SpannableString(activity.getStatus() + title);
            RoundBgColorSpan colorSpan = new RoundBgColorSpan(context, Color.parseColor("#FFFFFF"), Color.parseColor("#E5233F"));
            // The rounded badge covers characters 0 to 3 of status+title, which is the whole
            // status when it is three characters long; a status "ABC" with title "Run" badges only
            // "ABC".
            spannableString.setSpan(colorSpan, 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ActiveViewHolder) holder).tvTitle.setText(spannableString);
            // The start time is reduced to a yyyy-MM-dd date and followed by three spaces and the
            // city name.
            String time = DateUtil.longToString(activity.getStartTime(), "yyyy-MM-dd");
            String cityName = activity.getCityName();
            StringBuffer buffer = new StringBuffer();
            buffer.append(time + "   " + cityName);
            ((ActiveViewHolder) holder).tvTime.setText(buffer.toString());
        }
        // The position is read when the tap happens, not captured at bind time, so inserts made
        // after binding still open the tapped item.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // getAdapterPosition gives -1 while the holder is being removed or an adapter update
            // is pending; a tap at that moment is ignored.
            if (adapterPosition > -1) {
                Intent intent = new Intent(context, ActiveDetailActivity.class);
                Bundle bundle = new Bundle();
                // The id travels inside a nested bundle under "PARAMS_BUNDLE", not as a top-level
                // extra, so the detail screen has to read it from there.
                bundle.putInt("id", dataList.get(holder.getAdapterPosition()).getId());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the header, because the header is dataList[0].
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; an empty list shows neither a header nor rows.
        if (position == 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Row holder with a cover image, a badge-prefixed title and a date-and-city line.
     */
    class ActiveViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivActive;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvTime;

        ActiveViewHolder(View view) {
            super(view);
            ivActive = view.findViewById(R.id.iv_active);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Header holder that shows only the cover image and the plain status text.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivActive;
        private AppCompatTextView tvstate;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ivActive = itemView.findViewById(R.id.iv_active);
            tvstate = itemView.findViewById(R.id.tv_state);
        }
    }
}

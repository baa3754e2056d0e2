/*
 * Shows live-course rows whose status is decided from the clock at bind time: not started, live
 * now, or ended. onBindViewHolder first hides every status view, then shows only the group for the
 * status that applies, so a recycled row keeps nothing from its previous item. The choice is made
 * only when a row is bound. Taps pass the current item to the click listener held by
 * BaseListsAdapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;
import com.ixmenix.hr.android.view.GreenDownTimerView;

import java.util.ArrayList;

public class CourseLiveAdapter extends BaseListsAdapter<CourseLiveAdapter.LiveViewHolder, CourseBean> {

    public CourseLiveAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_course_live, parent, false);
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        CourseBean liveRoomListBean = dataList.get(position);
        // Start time is compared with System.currentTimeMillis, so it is in epoch milliseconds,
        // and duration is multiplied by 1000, so it is taken as seconds.
        long startTime = liveRoomListBean.getStartTime();//开始时间
        long nowTime = System.currentTimeMillis();//当前时间
        long duration = liveRoomListBean.getDuration() * 1000;//直播时长
        //加载封面
        ImageLoader.loadRoundedCircleDefault(context, liveRoomListBean.getCoverUrl(), holder.ivHead, 4);
        holder.tvTitle.setText(liveRoomListBean.getName());//标题
        // Reset every status view before choosing one; without this, a row reused from a live item
        // could show the live animation next to a countdown.
        holder.tvStart.setVisibility(View.GONE);
        holder.timer.setVisibility(View.GONE);
        holder.llNow.setVisibility(View.GONE);
        holder.tvEndTime.setVisibility(View.GONE);
        holder.tvEnd.setVisibility(View.GONE);
        holder.tvNow.setVisibility(View.GONE);
        //即将开始、开播中、已结束
        if (nowTime < startTime) {
            // Before the start, the countdown gets the remaining milliseconds: a start at 10:00
            // with the time now 09:58 gives 120000.
            holder.tvStart.setVisibility(View.VISIBLE);
            holder.timer.setVisibility(View.VISIBLE);
            holder.timer.initLeftTime(startTime - nowTime);
        } else {
            // The live window ends exclusively. With a start at 10:00 and a duration of 3600,
            // 10:59:59 is live and 11:00:00 counts as ended.
            if (nowTime < startTime + duration) {
                holder.llNow.setVisibility(View.VISIBLE);
                holder.tvNow.setVisibility(View.VISIBLE);
                // The live indicator is a local animated drawable loaded through Glide as a GIF.
                Glide.with(context)
                                .asGif()
                                        .load(R.drawable.course_now)
                                                .into(holder.ivNow);
            } else {
                holder.tvEndTime.setVisibility(View.VISIBLE);
                holder.tvEnd.setVisibility(View.VISIBLE);
                // Ended rows show the start time, not the end, formatted as year.month.day
                // hour:minute.
                holder.tvEndTime.setText("开播于"+DateUtil.longToString(startTime,"yyyy.MM.dd HH:mm"));
            }
        }

        // The item is fetched again by absolute position at tap time, rather than reusing
        // liveRoomListBean from bind time.
        holder.itemView.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItem(dataList.get(holder.getAbsoluteAdapterPosition()));
            }
        });
    }

    class LiveViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvStart;
        private GreenDownTimerView timer;
        private AppCompatTextView tvEnd;
        private LinearLayoutCompat llNow;
        private AppCompatImageView ivNow;
        private AppCompatTextView tvNow;
        private AppCompatTextView tvEndTime;

        public LiveViewHolder(@NonNull View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvTitle = view.findViewById(R.id.tv_title);
            tvStart = view.findViewById(R.id.tv_start);
            timer = view.findViewById(R.id.timer);
            tvEnd = view.findViewById(R.id.tv_end);
            llNow = view.findViewById(R.id.ll_now);
            ivNow = view.findViewById(R.id.iv_now);
            tvNow = view.findViewById(R.id.tv_now);
            tvEndTime = view.findViewById(R.id.tv_end_time);
        }
    }
}
